package unnamed;

/** Stand-in for Compose's BorderStroke factory under a renamed holder (UI host). */
public final class Borders {
   private Borders() {
   }

   public static BorderStrokeSpec stroke(float widthDp, long color) {
      return new BorderStrokeSpec(widthDp, color);
   }
}
