package unnamed;

import kotlin.jvm.functions.Function2;

/** Stand-in for Material3's DropdownMenuItem under a renamed holder (UI host), as ln.b. */
public final class ActionRowFactory {
   private ActionRowFactory() {
   }

   // DropdownMenuItem(text, onClick, modifier, leadingIcon, enabled, colors, padding, composer, changed, mask)
   public static void ActionRow(Function2 text, xo2 onClick, so4 modifier, Object leadingIcon, boolean enabled, Object colors,
         Object padding, gr2 composer, int changed, int mask) {
      ln.b(text, onClick, modifier, leadingIcon, enabled, colors, padding, composer, changed, mask);
   }
}
