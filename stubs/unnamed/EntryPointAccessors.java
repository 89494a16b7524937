package unnamed;

/** Compose's BorderStrokeKt under a renamed holder (UI host). */
public final class EntryPointAccessors {
   private EntryPointAccessors() {
   }

   // BorderStroke(width, color)
   public static BorderStrokeSpec border(float width, long color) {
      return new BorderStrokeSpec(width, color);
   }
}
