package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import uihost.Gestures;

/**
 * Pinch to zoom the text viewer (kind 1): the font size in sp that fontSize holds follows the
 * pinch, kept between 8 and 32.
 */
public final class c30 implements PointerInputEventHandler {
   public final int kind;
   public final ta7 fontSize;

   public c30(int kind, ta7 fontSize) {
      this.kind = kind;
      this.fontSize = fontSize;
   }

   @Override
   public final Object invoke(yf5 scope, Continuation continuation) {
      return Gestures.detectTransformGestures(scope, zoom -> {
         float size = ((Number) this.fontSize.getValue()).floatValue() * (Float) zoom;
         ((cs4) this.fontSize).setValue(Math.max(8.0F, Math.min(32.0F, size)));
         return Unit.INSTANCE;
      }, continuation);
   }
}
