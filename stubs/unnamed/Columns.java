package unnamed;

/** Stand-in for Compose's ColumnKt under a renamed holder (UI host): the same policy as m41.a. */
public final class Columns {
   private Columns() {
   }

   // columnMeasurePolicy(verticalArrangement, horizontalAlignment)
   public static ColumnMeasurePolicy measurePolicy(Object arrangement, Object alignment, gr2 composer, int changed) {
      return ColumnPolicies.measurePolicy(arrangement, alignment, composer, changed);
   }
}
