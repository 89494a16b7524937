package unnamed;

import kotlin.Unit;

/**
 * A key of the terminal's key bar: types its bytes into the active session. Codes 9 to 17 are ESC,
 * Tab, Ctrl+C, Ctrl+D, Ctrl+Z and the four arrows; 1 to 8 are |, /, -, ~, $, &&, "cd .." (run at
 * once) and Clear (Ctrl+L, which clears the shell's screen). A press vibrates while the terminal's haptics are on.
 */
public final class KeyAction implements ActionCallback {
   private static final String[] KEYS = {null, "|", "/", "-", "~", "$", "&&", "cd ..\r", "\u000c", "\u001b", "\t", "\u0003", "\u0004",
         "\u001a", "\u001b[A", "\u001b[B", "\u001b[D", "\u001b[C"};
   public final TerminalViewModel viewModel;
   public final int code;

   public KeyAction(TerminalViewModel viewModel, int code) {
      this.viewModel = viewModel;
      this.code = code;
   }

   @Override
   public final Object invoke() {
      this.viewModel.keyFeedback();
      this.viewModel.sendText(KEYS[this.code]);
      return Unit.INSTANCE;
   }
}
