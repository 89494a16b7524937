package unnamed;

import uihost.AnimatedValue;
import uihost.InfiniteTransition;

/** Stand-in for Compose animation members under a renamed holder (UI host); no animation timing. */
public final class StateKt {
   private StateKt() {
   }

   // rememberInfiniteTransition(label)
   public static InfiniteTransition rememberInfiniteTransition(String label, gr2 composer, int changed) {
      return new InfiniteTransition(label);
   }

   // InfiniteTransition.animateFloat(initialValue, targetValue, animationSpec, label): stays at initialValue.
   public static AnimatedValue animateFloat(InfiniteTransition transition, float initialValue, float targetValue, Object animationSpec, String label,
         gr2 composer, int changed, int defaults) {
      return new AnimatedValue(initialValue);
   }
}
