package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import uihost.Material;

/** Stand-in for Material3's menu members under their obfuscated name (UI host). */
public final class ln {
   private ln() {
   }

   // DropdownMenu(expanded, onDismissRequest, modifier, offset, scrollState, properties, shape, containerColor,
   // tonalElevation, content: ColumnScope content)
   public static void a(boolean expanded, Function0 onDismissRequest, so4 modifier, long offset, Object scrollState, Object properties,
         Object shape, long containerColor, float tonalElevation, Function3 content, gr2 composer, int changed) {
      Material.INSTANCE.dropdownMenu(composer, expanded, () -> {
         onDismissRequest.invoke();
         return Unit.INSTANCE;
      }, modifier, content);
   }

   // DropdownMenuItem(text, onClick, modifier, leadingIcon, trailingIcon, enabled, colors)
   public static void b(Function2 text, Function0 onClick, so4 modifier, Object leadingIcon, boolean enabled, Object colors, Object padding,
         gr2 composer, int changed, int defaults) {
      Material.INSTANCE.dropdownItem(composer, text, () -> {
         onClick.invoke();
         return Unit.INSTANCE;
      }, modifier);
   }
}
