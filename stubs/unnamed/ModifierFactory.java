package unnamed;

/** Compose's size modifiers under a renamed holder (UI host), on [g27]. */
public final class ModifierFactory {
   private ModifierFactory() {
   }

   // Modifier.size(dp)
   public static so4 sized(Object modifier, float size) {
      return g27.l((so4) modifier, size);
   }

   // Modifier.height(dp)
   public static so4 spaced(Object modifier, float height) {
      return g27.g((so4) modifier, height);
   }

   // Modifier.fillMaxWidth(fraction)
   public static so4 bordered(Object modifier, float fraction) {
      return g27.e((so4) modifier, fraction);
   }

   // Modifier.fillMaxWidth(fraction) and Modifier.size(dp) under the names HomeScreenContent2 reads
   public static so4 fillMaxWidth(Object modifier, float fraction) {
      return g27.e((so4) modifier, fraction);
   }

   public static so4 size(Object modifier, float size) {
      return g27.l((so4) modifier, size);
   }

   // Modifier.fillMaxWidth(fraction), heightIn$default(min, max, mask) and height(dp) under the names ComposeLambda2 calls
   public static so4 fraction(Object modifier, float fraction) {
      return g27.e((so4) modifier, fraction);
   }

   public static so4 heightRange(Object modifier, float min, float max, int mask) {
      return g27.i((so4) modifier, min, max, mask);
   }

   public static so4 height(Object modifier, float height) {
      return g27.g((so4) modifier, height);
   }

   // NewProjectContent: Modifier.sizeIn(maxWidth, maxHeight)
   public static so4 sized(Object modifier, float width, float height) {
      return ((so4) modifier).F(new uihost.WidthInElement(0.0F, width)).F(new uihost.HeightInElement(0.0F, height));
   }

   // NewProjectContent: Modifier.fillMaxWidth() (its cards and fields fill the sheet's width; their height is their content's)
   public static so4 fillMaxSize(Object modifier) {
      return g27.e((so4) modifier, 1.0F);
   }
}
