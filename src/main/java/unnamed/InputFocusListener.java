package unnamed;

import kotlin.Unit;

/** Keeps whether the terminal's input field has the focus in focused. Kind 3 is the terminal's. */
public final class InputFocusListener implements ip2 {
   public final int kind;
   public final cs4 focused;

   public InputFocusListener(int kind, cs4 focused) {
      this.kind = kind;
      this.focused = focused;
   }

   @Override
   public final Object invoke(Object hasFocus) {
      this.focused.setValue(hasFocus);
      return Unit.INSTANCE;
   }
}
