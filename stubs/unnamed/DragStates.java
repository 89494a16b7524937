package unnamed;

/** Compose's RoundedCornerShapeKt under a renamed holder (UI host). */
public final class DragStates {
   private DragStates() {
   }

   // RoundedCornerShape(size)
   public static WeakMap of(float size) {
      return v46.b(size);
   }
}
