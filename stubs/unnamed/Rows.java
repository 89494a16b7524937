package unnamed;

/** Stand-in for Compose's RowKt under a renamed holder (UI host): the same policy as c56.a. */
public final class Rows {
   private Rows() {
   }

   // rowMeasurePolicy(horizontalArrangement, verticalAlignment)
   public static RowMeasurePolicy measurePolicy(Object arrangement, Object alignment, gr2 composer, int changed) {
      return RowPolicies.measurePolicy(arrangement, alignment, composer, changed);
   }
}
