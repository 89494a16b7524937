package unnamed;

/** Stand-in for Compose UI's NodeCoordinator under its obfuscated name (never made by the host, see g50). */
public abstract class dx4 {
   // position
   public long V;

   // localPositionOf(source, offset)
   public abstract long J(dx4 source, long offset);
}
