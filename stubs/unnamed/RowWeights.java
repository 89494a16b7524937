package unnamed;

import uihost.WeightElement;

/** Stand-in for Compose's RowScope.weight under a renamed holder (UI host). */
public final class RowWeights {
   private RowWeights() {
   }

   // RowScope.weight(modifier, weight)
   public static so4 weight(RowScopeImpl scope, Object modifier, float weight) {
      return ((so4) modifier).F(new WeightElement(weight));
   }
}
