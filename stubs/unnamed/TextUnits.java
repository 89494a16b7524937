package unnamed;

/** Compose's TextUnit helpers under a renamed name (UI host): the host's TextUnit longs. */
public final class TextUnits {
   private TextUnits() {
   }

   // Float.sp
   public static long sp(float value) {
      return uihost.TextUnits.sp(value);
   }
}
