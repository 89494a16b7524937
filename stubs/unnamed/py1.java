package unnamed;

/** Stand-in for Compose UI's Dp members under an obfuscated name: a Dp is its float value. */
public final class py1 {
   private py1() {
   }

   // Dp.equals(a, b)
   public static boolean b(float first, float second) {
      return Float.compare(first, second) == 0;
   }

   // Dp.toString(value)
   public static String c(float value) {
      return Float.isNaN(value) ? "Dp.Unspecified" : value + ".dp";
   }
}
