/*
 * Forwards Compose's fill-width, padding, clip and clickable modifiers to g27 or ObjectUtils,
 * casting each argument to the type those helpers take.
 */
package unnamed;

/** Compose's Modifier companion and size modifiers under a renamed holder (UI host). */
public final class ModifierExt implements so4 {
   // the empty modifier
   public static final ModifierExt INSTANCE = new ModifierExt();

   private ModifierExt() {
   }

   // fillMaxWidth(fraction)
   public static Modifier fillWidth(Modifier modifier, float fraction) {
      return g27.e((so4) modifier, fraction);
   }

   // SettingsSectionLambda: padding(innerPadding), padding$default, clip, RectangleShape, padding(h, v), clickable$default
   public static so4 paddingValues(Modifier modifier, BoxScope padding) {
      return ObjectUtils.paddingFrom(modifier, (InsetPadding) padding);
   }

   public static so4 paddingEdges(Object modifier, float start, float top, float end, float bottom, int defaults) {
      return ObjectUtils.paddingEdges(modifier, start, top, end, bottom, defaults);
   }

   public static so4 clip(Modifier modifier, RoundedShape shape) {
      return ObjectUtils.clip((so4) modifier, shape);
   }

   public static final RectShape RECTANGLE_SHAPE = ObjectUtils.RECTANGLE_SHAPE;

   public static so4 paddingSymmetric(Modifier modifier, float horizontal, float vertical) {
      return ObjectUtils.paddingSymmetric(modifier, horizontal, vertical);
   }

   public static so4 clickable(Modifier modifier, boolean enabled, String onClickLabel, xo2 onClick, int mask) {
      return ObjectUtils.clickable(modifier, enabled, onClickLabel, (Lambda0) onClick::invoke, mask);
   }
}
