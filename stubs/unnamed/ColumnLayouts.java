package unnamed;

import uihost.Spacing;

/** Stand-in for Compose's ColumnKt under a renamed name (UI host). */
public final class ColumnLayouts {
   private ColumnLayouts() {
   }

   // columnMeasurePolicy(verticalArrangement, horizontalAlignment)
   public static ColumnPolicy measurePolicy(Object arrangement, Object alignment, gr2 composer, int changed) {
      return new o41((Spacing) arrangement, (ja0) alignment);
   }
}
