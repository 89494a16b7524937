package unnamed;

/** Stand-in for the app's preset chip under a renamed holder (UI host): a button, filled while selected. */
public final class ChipKt {
   private ChipKt() {
   }

   public static void presetChip(String label, boolean selected, ActionCallback onClick, Composer composer, int changed) {
      gr2 c = (gr2) composer;
      uihost.Ui.INSTANCE.button(c, () -> {
         onClick.invoke();
         return kotlin.Unit.INSTANCE;
      }, po4.e, true, selected, () -> {
         uihost.Ui.INSTANCE.text(c, label, po4.e, uihost.Colors.UNSPECIFIED, 13.0F, false, false, 0.0F, false, Integer.MAX_VALUE);
         return kotlin.Unit.INSTANCE;
      });
   }
}
