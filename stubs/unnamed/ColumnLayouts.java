package unnamed;

import uihost.Bias;
import uihost.Spacing;

/** Stand-in for Compose's ColumnKt under a renamed name (UI host). */
public final class ColumnLayouts {
   private ColumnLayouts() {
   }

   // columnMeasurePolicy(verticalArrangement, horizontalAlignment)
   public static ColumnPolicy measurePolicy(Object arrangement, Object alignment, gr2 composer, int changed) {
      return new ColumnPolicy((Spacing) arrangement, (Bias) alignment);
   }
}
