package unnamed;

import uihost.Spacing;

/** Stand-in for Compose's RowKt under its obfuscated name (UI host). */
public final class c56 {
   private c56() {
   }

   // rowMeasurePolicy(horizontalArrangement, verticalAlignment)
   public static d56 a(Spacing arrangement, ka0 alignment, gr2 composer, int changed) {
      return new d56(arrangement, alignment);
   }
}
