package unnamed;

import uihost.Spacing;

/** Compose's RowKt under a renamed name (UI host). */
public final class Dialog2 {
   private Dialog2() {
   }

   // rowMeasurePolicy(horizontalArrangement, verticalAlignment)
   public static IconSlot create(Spacing arrangement, ka0 alignment, Composer composer, int changed) {
      return c56.a(arrangement, alignment, composer, changed);
   }

   // rowMeasurePolicy(horizontalArrangement, verticalAlignment) under the name HomeScreenContent2 reads
   public static IconSlot rowMeasurePolicy(Object arrangement, Object alignment, gr2 composer, int changed) {
      return c56.a((Spacing) arrangement, (ka0) alignment, composer, changed);
   }

   // rowMeasurePolicy for an alignment ComposeLambda2 holds as a RowAlignment
   public static IconSlot create(Object arrangement, Object alignment, Composer composer, int changed) {
      return c56.a((Spacing) arrangement, (ka0) alignment, composer, changed);
   }

   // ChatContentLambda: rowMeasurePolicy(horizontalArrangement, verticalAlignment)
   public static RowPolicy measurePolicy(uihost.Spacing arrangement, Object alignment, gr2 composer, int changed) {
      return new uihost.LayoutPolicy(false, false, arrangement, (uihost.Bias) alignment);
   }

   // WorkspaceComposable: rowMeasurePolicy(horizontalArrangement, verticalAlignment)
   public static RowPolicy rowPolicy(Object arrangement, Object alignment, gr2 composer, int changed) {
      return new uihost.LayoutPolicy(false, false, (uihost.Spacing) arrangement, (uihost.Bias) alignment);
   }
}
