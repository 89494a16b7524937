package unnamed;

import kotlin.Unit;
import uihost.Colors;
import uihost.Ui;

/** The key bar's buttons. */
public final class KeyButtons {
   private KeyButtons() {
   }

   /**
    * One key: its label on a small rounded button. An accent key (ESC, Tab) is drawn in the primary
    * colour, a danger key (Ctrl+C) in the error colour; a disabled key is dimmed and does nothing.
    * Bit 2 of defaults leaves accent out, bit 4 danger.
    */
   public static void keyButton(String label, boolean accent, boolean danger, boolean enabled, ActionCallback onClick, Composer composer,
         int changed, int defaults) {
      boolean isAccent = (defaults & 2) == 0 && accent;
      boolean isDanger = (defaults & 4) == 0 && danger;
      b41 colors = Ui.INSTANCE.colors(composer);
      long color = isDanger ? colors.w : isAccent ? colors.a : colors.s;
      if (!enabled) {
         color = Colors.copy(0.38F, color);
      }
      so4 modifier = ((so4) po4.e).F(new uihost.BackgroundElement(Colors.copy(0.12F, color), 8.0F)).F(ff3.D0(po4.e, 12.0F, 6.0F))
            .F(new uihost.ClickableElement(enabled, () -> {
               onClick.invoke();
               return Unit.INSTANCE;
            }));
      Ui.INSTANCE.text(composer, label, modifier, color, 13.0F, isAccent || isDanger, true, 0.0F, false, 1);
   }
}
