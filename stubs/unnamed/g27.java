package unnamed;

import uihost.SizeElement;

/** Stand-in for Compose's size modifiers (foundation SizeKt) under their obfuscated name (UI host). */
public final class g27 {
   // fillMaxSize()
   public static final rf2 c = new rf2(1.0F, 1.0F);

   private g27() {
   }

   // fillMaxWidth(fraction)
   public static so4 e(so4 modifier, float fraction) {
      return modifier.F(new rf2(fraction, 0.0F));
   }

   // size(dp)
   public static so4 l(so4 modifier, float size) {
      return modifier.F(new SizeElement(size, size));
   }

   // width(width)
   public static so4 p(so4 modifier, float width) {
      return modifier.F(new uihost.SizeElement(width, -1.0F));
   }

   // height(height)
   public static so4 g(so4 modifier, float height) {
      return modifier.F(new uihost.SizeElement(-1.0F, height));
   }

   // fillMaxHeight(fraction)
   public static so4 c(so4 modifier, float fraction) {
      return modifier.F(new rf2(0.0F, fraction));
   }

   // widthIn(min, max); bits 1 and 2 of defaults leave min or max free
   public static so4 r(so4 modifier, float min, float max, int defaults) {
      return modifier.F(new uihost.WidthInElement((defaults & 1) != 0 ? -1.0F : min, (defaults & 2) != 0 ? -1.0F : max));
   }

   // heightIn$default(min, max, mask): bit 0 leaves min free, bit 1 max
   public static so4 i(so4 modifier, float min, float max, int mask) {
      return modifier.F(new uihost.HeightInElement((mask & 1) != 0 ? -1.0F : min, (mask & 2) != 0 ? -1.0F : max));
   }

   // Modifier.size(width, height)
   public static so4 m(so4 modifier, float width, float height) {
      return modifier.F(new uihost.SizeElement(width, height));
   }

   // ComposeSectionLambda: wrapContentHeight$default; the host's nodes wrap their content already
   public static so4 s(so4 modifier, int defaults) {
      return modifier;
   }
}
