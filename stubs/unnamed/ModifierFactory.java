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
}
