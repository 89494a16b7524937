package unnamed;

/** Stand-in for Compose UI's Dp under an obfuscated name: a Dp is its float value ([e], when boxed). */
public final class py1 {
   public final float e;

   public py1(float e) {
      this.e = e;
   }

   // Dp.compareTo(a, b)
   public static int a(float first, float second) {
      return Float.compare(first, second);
   }

   // Dp.equals(a, b)
   public static boolean b(float first, float second) {
      return Float.compare(first, second) == 0;
   }

   // Dp.toString(value)
   public static String c(float value) {
      return Float.isNaN(value) ? "Dp.Unspecified" : value + ".dp";
   }

   @Override
   public boolean equals(Object other) {
      return other instanceof py1 && b(((py1) other).e, e);
   }

   @Override
   public int hashCode() {
      return Float.hashCode(e);
   }

   @Override
   public String toString() {
      return c(e);
   }

   // Dp.compareTo
   public int compareTo(py1 other) {
      return Float.compare(e, other.e);
   }
}
