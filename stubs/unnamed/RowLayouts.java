package unnamed;

import uihost.Spacing;

/** Stand-in for Compose's RowKt under a renamed name (UI host). */
public final class RowLayouts {
   private RowLayouts() {
   }

   // rowMeasurePolicy(horizontalArrangement, verticalAlignment)
   public static RowPolicy measurePolicy(Object arrangement, Object alignment, gr2 composer, int changed) {
      return new d56((Spacing) arrangement, (ka0) alignment);
   }

   // rowMeasurePolicy(horizontalArrangement, verticalAlignment)
   public static d56 rowMeasurePolicy(Object arrangement, Object alignment, gr2 composer, int changed) {
      return new d56((Spacing) arrangement, (ka0) alignment);
   }
}
