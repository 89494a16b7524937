package unnamed;

/** Stand-in for Compose ui's Dp under a renamed name: a Dp value and its companion's comparisons. */
public final class ElevationDp {
   public final float value;

   public ElevationDp(float value) {
      this.value = value;
   }

   // Dp.equals-impl0
   public static boolean equal(float first, float second) {
      return Float.compare(first, second) == 0;
   }

   public static boolean same(float first, float second) {
      return equal(first, second);
   }

   // Dp.toString-impl
   public static String format(float value) {
      return py1.c(value);
   }

   @Override
   public boolean equals(Object other) {
      return other instanceof ElevationDp && equal(((ElevationDp) other).value, value);
   }

   @Override
   public int hashCode() {
      return Float.hashCode(value);
   }

   @Override
   public String toString() {
      return format(value);
   }
}
