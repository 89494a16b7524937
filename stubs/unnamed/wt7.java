package unnamed;

/** Stand-in for Compose UI's TextRange under its obfuscated name: start in the high 32 bits, end in the low. */
public final class wt7 {
   // the companion, touched only
   public static final int c = 0;
   public final long a;

   public wt7(long packed) {
      this.a = packed;
   }

   // collapsed: start == end
   public static boolean d(long packed) {
      return (int) (packed >> 32) == (int) packed;
   }
}
