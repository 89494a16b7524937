package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import uihost.PointerInputElement;

/** Stand-in for Compose's SuspendingPointerInputFilterKt under its obfuscated name (UI host). */
public final class gi7 {
   private gi7() {
   }

   // pointerInput(key, handler)
   public static so4 a(so4 modifier, Object key, PointerInputEventHandler handler) {
      return modifier.F(new PointerInputElement(key, handler));
   }
}
