package unnamed;

import kotlin.ranges.RangesKt;

/** Stand-in for kotlin.ranges.RangesKt under a renamed name. */
public final class NumberRanges {
   private NumberRanges() {
   }

   // coerceIn(value, min, max)
   public static float clamp(float value, float min, float max) {
      return RangesKt.coerceIn(value, min, max);
   }
}
