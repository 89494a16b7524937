package unnamed;

import kotlin.Unit;

/**
 * A tap on the terminal output: the input field takes the focus, the soft keyboard shows, and the
 * output follows its end again (follow set). Kind 10 is the terminal's.
 */
public final class FocusInputAction implements xo2 {
   public final ak2 focusRequester;
   public final i67 keyboard;
   public final cs4 follow;
   public final int kind;

   public FocusInputAction(ak2 focusRequester, i67 keyboard, cs4 follow, int kind) {
      this.focusRequester = focusRequester;
      this.keyboard = keyboard;
      this.follow = follow;
      this.kind = kind;
   }

   @Override
   public final Object invoke() {
      this.focusRequester.requestFocus();
      this.keyboard.show();
      this.follow.setValue(true);
      return Unit.INSTANCE;
   }
}
