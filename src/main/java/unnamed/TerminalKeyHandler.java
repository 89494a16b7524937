package unnamed;

import android.view.KeyEvent;

/**
 * Hardware keys on the terminal's input field: Enter types Enter and empties the field, DEL on an
 * empty field types DEL, and Tab, Escape and the arrows type their sequences. Other keys go to the
 * field. Kind 10 is the terminal's; input holds the field's value.
 */
public final class TerminalKeyHandler implements ip2 {
   public final int kind;
   public final TerminalViewModel viewModel;
   public final cs4 input;

   public TerminalKeyHandler(int kind, TerminalViewModel viewModel, cs4 input) {
      this.kind = kind;
      this.viewModel = viewModel;
      this.input = input;
   }

   @Override
   public final Object invoke(Object event) {
      KeyEvent key = (KeyEvent) event;
      if (key.getAction() != KeyEvent.ACTION_DOWN) {
         return false;
      }
      String typed;
      switch (key.getKeyCode()) {
         case KeyEvent.KEYCODE_ENTER:
            typed = "\r";
            this.input.setValue(new ws7(""));
            break;
         case KeyEvent.KEYCODE_DEL:
            if (!((ws7) this.input.getValue()).getText().isEmpty()) {
               return false;
            }
            typed = "\u007f";
            break;
         case KeyEvent.KEYCODE_TAB:
            typed = "\t";
            break;
         case KeyEvent.KEYCODE_ESCAPE:
            typed = "\u001b";
            break;
         case KeyEvent.KEYCODE_DPAD_UP:
            typed = "\u001b[A";
            break;
         case KeyEvent.KEYCODE_DPAD_DOWN:
            typed = "\u001b[B";
            break;
         case KeyEvent.KEYCODE_DPAD_RIGHT:
            typed = "\u001b[C";
            break;
         case KeyEvent.KEYCODE_DPAD_LEFT:
            typed = "\u001b[D";
            break;
         default:
            return false;
      }
      this.viewModel.sendText(typed);
      return true;
   }
}
