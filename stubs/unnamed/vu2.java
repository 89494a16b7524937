package unnamed;

import uihost.HostState;

/** Stand-in for an R8-merged holder of Compose members under its obfuscated name (UI host). */
public final class vu2 {
   private vu2() {
   }

   // mutableStateOf(value)
   public static cs4 y(Object value) {
      return new HostState<>(value);
   }
}
