package unnamed;

/** Stand-in for Compose's BorderStrokeKt under a renamed holder (UI host). */
public final class AnimKt {
   private AnimKt() {
   }

   // BorderStroke(width, color)
   public static BorderStrokeSpec border(float width, long color) {
      return new BorderStrokeSpec(width, color);
   }
}
