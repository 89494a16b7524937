package unnamed;

import kotlin.ranges.RangesKt;

/** Stand-in for kotlin.ranges.RangesKt (coerceIn) under a renamed name. */
public final class MathUtil {
   private MathUtil() {
   }

   public static int clamp(int value, int min, int max) {
      return RangesKt.coerceIn(value, min, max);
   }

   public static double clamp(double value, double min, double max) {
      return RangesKt.coerceIn(value, min, max);
   }

   public static int clampInt(int value, int min, int max) {
      return RangesKt.coerceIn(value, min, max);
   }

   public static float clampFloat(float value, float min, float max) {
      return RangesKt.coerceIn(value, min, max);
   }

   // invalidateMeasurement on a modifier node (Compose, UI host): the host's views measure themselves
   public static void requestRemeasure(ro4 node) {
   }

   public static int coerceIn(int value, int min, int max) {
      return RangesKt.coerceIn(value, min, max);
   }
}
