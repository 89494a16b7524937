package unnamed;

import uihost.Bias;
import uihost.LayoutPolicy;
import uihost.Spacing;

/** Stand-in for Compose's ColumnKt under a renamed name (UI host). */
public final class ColumnPolicies {
   private ColumnPolicies() {
   }

   // columnMeasurePolicy(verticalArrangement, horizontalAlignment)
   public static ColumnMeasurePolicy measurePolicy(Object arrangement, Object alignment, gr2 composer, int changed) {
      return new LayoutPolicy(false, true, (Spacing) arrangement, (Bias) alignment);
   }
}
