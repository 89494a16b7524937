package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import uihost.Gestures;

/**
 * Pinch to zoom the terminal output: the font size in sp that fontSize holds follows the pinch,
 * kept between 8 and 32. Kind 3 is the terminal's.
 */
public final class TerminalPointerHandler implements PointerInputEventHandler {
   public final int kind;
   public final TerminalViewModel viewModel;
   public final q95 fontSize;

   public TerminalPointerHandler(int kind, TerminalViewModel viewModel, q95 fontSize) {
      this.kind = kind;
      this.viewModel = viewModel;
      this.fontSize = fontSize;
   }

   @Override
   public final Object invoke(yf5 scope, Continuation continuation) {
      return Gestures.detectTransformGestures(scope, zoom -> {
         this.fontSize.setFloatValue(Math.max(8.0F, Math.min(32.0F, this.fontSize.getFloatValue() * (Float) zoom)));
         return Unit.INSTANCE;
      }, continuation);
   }
}
