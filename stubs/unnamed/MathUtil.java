package unnamed;

import kotlin.ranges.RangesKt;

/** Stand-in for kotlin.ranges.RangesKt (coerceIn) under a renamed name. */
public final class MathUtil {
   private MathUtil() {
   }

   public static int clamp(int value, int min, int max) {
      return RangesKt.coerceIn(value, min, max);
   }

   public static float clamp(float value, float min, float max) {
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

   // RangesKt.until(start, end)
   public static kotlin.ranges.IntRange until(int start, int end) {
      return RangesKt.until(start, end);
   }

   // ViewModelProvider's default factory of a store owner (ml2.H)
   public static androidx.lifecycle.ViewModelProvider.Factory factoryOf(StoreOwner owner) {
      return ml2.H(owner.getOwner());
   }

   // the factory remembered in the composition (ml2.P)
   public static ViewModelFactory rememberFactory(androidx.lifecycle.ViewModelProvider.Factory factory, UiComposer composer) {
      return new ViewModelFactory(ml2.P(factory, composer));
   }

   // the creation extras of a store owner (ml2.G)
   public static ExtrasBundle extrasOf(StoreOwner owner) {
      return new ExtrasBundle(ml2.G(owner.getOwner()));
   }

   // invalidateMeasurement on a modifier node (Compose, UI host): the host's views measure themselves
   public static void requestRemeasure(ro4 node) {
   }

   public static int coerceIn(int value, int min, int max) {
      return RangesKt.coerceIn(value, min, max);
   }

   // StateUpdateAction3: TextRange(start, end) packed, start in the high 32 bits
   public static long packRange(int start, int end) {
      return (long) start << 32 | end & 0xffffffffL;
   }

   // Compose's animate(initialValue, targetValue, animationSpec, block): the UI host times no animations, so the block
   // gets the target at once (its first value the velocity, 0)
   public static void animate(float initialValue, float targetValue, MotionSpec animationSpec, kotlin.jvm.functions.Function2<Float, Float, kotlin.Unit> block) {
      block.invoke(0.0f, targetValue);
   }
}
