package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Stand-in for Material3's DropdownMenuItem under a renamed holder (UI host): the same as ln.b. */
public final class MenuItems {
   private MenuItems() {
   }

   // DropdownMenuItem(text, onClick, modifier, leadingIcon, enabled, colors, contentPadding)
   public static void item(Function2 text, Function0 onClick, Object modifier, Object leadingIcon, boolean enabled, Object colors,
         Object padding, gr2 composer, int changed, int defaults) {
      ln.b(text, onClick, (so4) modifier, leadingIcon, enabled, colors, padding, composer, changed, defaults);
   }
}
