package unnamed;

/** Material3's TabRow under a renamed holder (UI host): the tabs in a row filling the width, then the divider; no indicator. */
public final class ComposeRuntime {
   private ComposeRuntime() {
   }

   // TabRow(selectedTabIndex, modifier, containerColor, contentColor, indicator, divider, tabs)
   public static void tabRow(int selectedTabIndex, Object modifier, long containerColor, long contentColor, Object indicator, Object divider,
         Object tabs, gr2 composer, int changed, int defaults) {
      uihost.Ui ui = uihost.Ui.INSTANCE;
      so4 base = modifier == null ? po4.e : (so4) modifier;
      ui.column(composer, base.F(ui.fillMaxWidth()), new uihost.Spacing(0.0F, uihost.Spacing.START), ui.getTopStart(), () -> {
         ui.row(composer, ui.fillMaxWidth().F(ui.background(containerColor, 0.0F)), new uihost.Spacing(0.0F, uihost.Spacing.START),
               ui.getCenterVertically(), () -> {
                  ((kotlin.jvm.functions.Function2) tabs).invoke(composer, 0);
                  return kotlin.Unit.INSTANCE;
               });
         if (divider != null) {
            ((kotlin.jvm.functions.Function2) divider).invoke(composer, 0);
         }
         return kotlin.Unit.INSTANCE;
      });
   }
}
