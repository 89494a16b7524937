package unnamed;

import uihost.VisibilityTransition;

/** Stand-in for Compose animation's EnterExitTransitionKt under a renamed name: fadeIn and fadeOut (l82 holds them). */
public final class FadeTransitions {
   private FadeTransitions() {
   }

   // fadeIn(animationSpec, initialAlpha)
   public static VisibilityTransition enter(Object animationSpec, int defaults) {
      return l82.d(animationSpec, defaults);
   }

   // fadeOut(animationSpec, targetAlpha)
   public static VisibilityTransition exit(Object animationSpec, int defaults) {
      return l82.i(animationSpec, defaults);
   }
}
