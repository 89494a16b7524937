package unnamed;

import uihost.Spacing;

/** Stand-in for Compose's FlowRow under its obfuscated holder (UI host). */
public final class ln0 {
   private ln0() {
   }

   // FlowRow(modifier, horizontalArrangement, verticalArrangement, itemVerticalAlignment, maxItemsInEachRow, maxLines, content)
   public static void j(so4 modifier, Spacing horizontal, Spacing vertical, Object alignment, int maxItems, int maxLines, i61 content,
         gr2 composer, int changed, int defaults) {
      FlowLayouts.flowRow(modifier, horizontal, vertical, alignment, maxItems, maxLines, content, composer, changed, defaults);
   }
}
