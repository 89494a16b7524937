package unnamed;

/** Stand-in for Compose ui's Dp.equals under a renamed name. */
public final class FloatValues {
   private FloatValues() {
   }

   public static boolean equal(float first, float second) {
      return Float.compare(first, second) == 0;
   }
}
