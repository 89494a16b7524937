package unnamed;

import uihost.VisibilityTransition;

/** Stand-in for Compose animation's EnterExitTransitionKt under its obfuscated name (UI host): the transitions by name. */
public final class l82 {
   private l82() {
   }

   // fadeIn(animationSpec, initialAlpha)
   public static VisibilityTransition d(Object animationSpec, int defaults) {
      return new VisibilityTransition(java.util.List.of("fadeIn"));
   }

   // expandVertically(animationSpec, expandFrom, clip, initialHeight)
   public static VisibilityTransition e(Object animationSpec, int defaults) {
      return new VisibilityTransition(java.util.List.of("expandVertically"));
   }

   // shrinkVertically(animationSpec, shrinkTowards, clip, targetHeight)
   public static VisibilityTransition f(Object animationSpec, int defaults) {
      return new VisibilityTransition(java.util.List.of("shrinkVertically"));
   }

   // fadeOut(animationSpec, targetAlpha)
   public static VisibilityTransition i(Object animationSpec, int defaults) {
      return new VisibilityTransition(java.util.List.of("fadeOut"));
   }
}
