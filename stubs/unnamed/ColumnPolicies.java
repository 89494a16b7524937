package unnamed;

import uihost.Bias;
import uihost.LayoutPolicy;
import uihost.Spacing;

/** Compose's Column measure policy under a renamed holder (UI host): the same as m41.a. */
public final class ColumnPolicies {
   private ColumnPolicies() {
   }

   // columnMeasurePolicy(verticalArrangement, horizontalAlignment)
   public static ColumnMeasurePolicy columnMeasurePolicy(Object arrangement, Object alignment, gr2 composer, int changed) {
      return measurePolicy(arrangement, alignment, composer, changed);
   }

   // columnMeasurePolicy(verticalArrangement, horizontalAlignment)
   public static ColumnMeasurePolicy measurePolicy(Object arrangement, Object alignment, gr2 composer, int changed) {
      return new LayoutPolicy(false, true, (Spacing) arrangement, (Bias) alignment);
   }

   // columnMeasurePolicy(verticalArrangement, horizontalAlignment)
   public static ColumnMeasurePolicy create(Object arrangement, Object alignment, gr2 composer, int changed) {
      return measurePolicy(arrangement, alignment, composer, changed);
   }

   // the same policy under the name the APK selector calls
   public static ColumnMeasurePolicy columnPolicy(Object arrangement, Object alignment, gr2 composer, int changed) {
      return measurePolicy(arrangement, alignment, composer, changed);
   }
}
