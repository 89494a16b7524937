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
      if (p7 instanceof FilterChipColors) {
         filterChip(expanded, onDismissRequest, (kotlin.jvm.functions.Function2) content, (FilterChipColors) p7, composer);
         return;
      }
      Material.INSTANCE.dropdownMenu(composer, expanded, () -> {
         onDismissRequest.invoke();
         return Unit.INSTANCE;
      }, modifier, (kotlin.jvm.functions.Function3) content);
   }

   // AgentDebugLogScreen: FilterChip(selected, onClick, label, ..., colors: nn0.A), which R8 also named d (its parameter types
   // differ from DropdownMenu's); the colours tell the two apart
   private static void filterChip(boolean selected, Function0 onClick, kotlin.jvm.functions.Function2 label, FilterChipColors colors, gr2 composer) {
      long labelColor = selected ? colors.selectedLabel : uihost.Ui.INSTANCE.colors(composer).q;
      Material.INSTANCE.outlinedButton(composer, () -> {
         onClick.invoke();
         return Unit.INSTANCE;
      }, null, true, 8.0F, selected ? colors.selectedContainer : 0L, labelColor, () -> {
         label.invoke(composer, 0);
         return Unit.INSTANCE;
      });
   }
}
