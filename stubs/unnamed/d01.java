package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import uihost.Material;

/** Stand-in for an R8-merged holder of Material3 members under its obfuscated name (UI host). */
public final class d01 {
   private d01() {
   }

   // DropdownMenu(expanded, onDismissRequest, content: ColumnScope content, modifier, ...): the items while expanded
   public static void d(boolean expanded, Function0 onDismissRequest, Object content, so4 modifier, boolean p4, Object p5, Object p6,
         Object p7, Object p8, Object p9, gr2 composer, int changed, int defaults) {
      Material.INSTANCE.dropdownMenu(composer, expanded, () -> {
         onDismissRequest.invoke();
         return Unit.INSTANCE;
      }, modifier, (kotlin.jvm.functions.Function3) content);
   }
}
