package unnamed;

/** Stand-in for kotlin metadata's BinaryVersion (major b, minor c, patch d) under its obfuscated name; never reached (see kt). */
public class pa0 {
   public final int b;
   public final int c;
   public final int d;

   public pa0(int major, int minor, int patch) {
      this.b = major;
      this.c = minor;
      this.d = patch;
   }

   // isAtLeast(major, minor, patch)
   public final boolean a(int major, int minor, int patch) {
      if (b != major) {
         return b > major;
      }
      if (c != minor) {
         return c > minor;
      }
      return d >= patch;
   }
}
