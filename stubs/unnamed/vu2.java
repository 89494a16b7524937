package unnamed;

import uihost.HostState;
import uihost.TextUnits;

/** Stand-in for an R8-merged holder of Compose members under its obfuscated name (UI host). */
public final class vu2 {
   private vu2() {
   }

   // mutableStateOf(value)
   public static cs4 y(Object value) {
      return new HostState<>(value);
   }

   // Int.sp: a TextUnit in sp
   public static long t(int value) {
      return TextUnits.sp((float) value);
   }
}
