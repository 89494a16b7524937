package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import uihost.Spacing;
import uihost.Ui;

/** Stand-in for Material3's NavigationBarKt under its obfuscated name (UI host). */
public final class ou4 {
   private ou4() {
   }

   // NavigationBarItem(RowScope, selected, onClick, icon, modifier, enabled, label, alwaysShowLabel, colors): the icon
   // over the label, on the indicator colour while selected
   public static void b(e56 scope, boolean selected, Function0 onClick, Function2 icon, so4 modifier, boolean alwaysShowLabel, Function2 label,
         hu4 colors, gr2 composer, int changed) {
      so4 base = (modifier != null ? modifier : po4.e).F(Ui.INSTANCE.weight(1.0F));
      if (selected) {
         base = base.F(Ui.INSTANCE.background(colors.c, 16.0F));
      }
      Ui.INSTANCE.column(composer, base.F(Ui.INSTANCE.clickable(true, () -> {
         onClick.invoke();
         return Unit.INSTANCE;
      })).F(Ui.INSTANCE.padding(4.0F)), new Spacing(2.0F, Spacing.CENTER), Ui.INSTANCE.getCenterHorizontally(), () -> {
         uihost.Effects.provide(composer, uihost.Locals.contentColor.a(selected ? colors.a : colors.d), (c, flags) -> icon.invoke(c, 0));
         if (label != null) {
            uihost.Effects.provide(composer, uihost.Locals.contentColor.a(selected ? colors.b : colors.e), (c, flags) -> label.invoke(c, 0));
         }
         return Unit.INSTANCE;
      });
   }
}
