package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import uihost.Ui;

/** The terminal screen's fixed composable contents. */
public final class TerminalSingletons {
   // The input field's decoration: the field alone.
   public static final np2 inputDecoration = (innerTextField, composer, changed) -> {
      ((Function2) innerTextField).invoke(composer, 0);
      return Unit.INSTANCE;
   };

   // The label of the button that starts the session again.
   public static final np2 buttonContent = (scope, composer, changed) -> {
      Ui.INSTANCE.text((gr2) composer, "重新连接", po4.e, uihost.Colors.UNSPECIFIED, 14.0F, false, false, 0.0F, false, Integer.MAX_VALUE);
      return Unit.INSTANCE;
   };

   private TerminalSingletons() {
   }
}
