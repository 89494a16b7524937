package unnamed;

import kotlin.Unit;

/**
 * The terminal's input field callbacks over the field's value in input. Mode 2 (value change) types
 * what the edit added into the session, after one DEL for each character it took away; mode 1 (the
 * keyboard's send key) types Enter and empties the field.
 */
public final class TerminalInputCallback implements ip2 {
   public final TerminalViewModel viewModel;
   public final cs4 input;
   public final int mode;

   public TerminalInputCallback(TerminalViewModel viewModel, cs4 input, int mode) {
      this.viewModel = viewModel;
      this.input = input;
      this.mode = mode;
   }

   @Override
   public final Object invoke(Object value) {
      if (this.mode == 1) {
         this.viewModel.sendText("\r");
         this.input.setValue(new ws7(""));
         return Unit.INSTANCE;
      }
      String old = ((ws7) this.input.getValue()).getText();
      String now = ((ws7) value).getText();
      int common = 0;
      while (common < old.length() && common < now.length() && old.charAt(common) == now.charAt(common)) {
         common++;
      }
      StringBuilder typed = new StringBuilder();
      for (int i = common; i < old.length(); i++) {
         typed.append('\u007f');
      }
      typed.append(now, common, now.length());
      if (typed.length() > 0) {
         this.viewModel.sendText(typed.toString());
      }
      this.input.setValue(value);
      return Unit.INSTANCE;
   }
}
