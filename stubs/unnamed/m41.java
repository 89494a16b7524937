package unnamed;

import uihost.Spacing;

/** Stand-in for Compose's ColumnKt under its obfuscated name (UI host). */
public final class m41 {
   private m41() {
   }

   // columnMeasurePolicy(verticalArrangement, horizontalAlignment)
   public static o41 a(Spacing arrangement, ja0 alignment, gr2 composer, int changed) {
      return new o41(arrangement, alignment);
   }
}
