package unnamed;

import uihost.Ui;

/** Small app composables. */
public final class ic0 {
   private ic0() {
   }

   // A round dot of color, 10dp across (the terminal header's window dots).
   public static void w(long color, gr2 composer, int changed) {
      Ui.INSTANCE.box(composer, g27.l(po4.e, 10.0F).F(new uihost.BackgroundElement(color, 5.0F)), Ui.INSTANCE.getTopStart(), () -> kotlin.Unit.INSTANCE);
   }
}
