package unnamed;

import uihost.Bias;
import uihost.LayoutPolicy;
import uihost.Spacing;

/** Stand-in for Compose's RowKt under a renamed name (UI host). */
public final class RowPolicies {
   private RowPolicies() {
   }

   // rowMeasurePolicy(horizontalArrangement, verticalAlignment)
   public static RowMeasurePolicy measurePolicy(Object arrangement, Object alignment, gr2 composer, int changed) {
      return new LayoutPolicy(false, false, (Spacing) arrangement, (Bias) alignment);
   }

   // rowMeasurePolicy(horizontalArrangement, verticalAlignment)
   public static RowMeasurePolicy create(Object arrangement, Object alignment, gr2 composer, int changed) {
      return measurePolicy(arrangement, alignment, composer, changed);
   }

   // the same policy under the name the APK selector calls
   public static RowMeasurePolicy rowPolicy(Object arrangement, Object alignment, gr2 composer, int changed) {
      return measurePolicy(arrangement, alignment, composer, changed);
   }

   // rowMeasurePolicy(horizontalArrangement, verticalAlignment)
   public static RowMeasurePolicy rowMeasurePolicy(Object arrangement, Object alignment, gr2 composer, int changed) {
      return measurePolicy(arrangement, alignment, composer, changed);
   }
}
