package unnamed;

/** Stand-in for okio's system FileSystem under its obfuscated name. */
public final class em3 extends df2 {
   public em3() {
      super(okio.FileSystem.SYSTEM);
   }
}
