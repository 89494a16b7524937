package unnamed;

/** Stand-in for kotlin metadata's JvmMetadataVersion under its obfuscated name; never reached (see kt). */
public final class yl4 extends pa0 {
   public static final yl4 g = new yl4(2, 1, 0);

   public yl4(int major, int minor, int patch) {
      super(major, minor, patch);
   }
}
