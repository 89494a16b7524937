package unnamed;

/** Stand-in for Compose's ColumnKt under a renamed holder (UI host): the same policy as m41.a. */
public final class Columns {
   private Columns() {
   }

   // columnMeasurePolicy(verticalArrangement, horizontalAlignment): the host's policy, which is each of the policy names
   public static uihost.LayoutPolicy measurePolicy(Object arrangement, Object alignment, gr2 composer, int changed) {
      return (uihost.LayoutPolicy) ColumnPolicies.measurePolicy(arrangement, alignment, composer, changed);
   }
}
