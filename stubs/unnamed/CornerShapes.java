package unnamed;

/** Compose's RoundedCornerShapeKt under a renamed holder (UI host), as v46. */
public final class CornerShapes {
   private CornerShapes() {
   }

   // RoundedCornerShape(size)
   public static DragState rounded(float size) {
      return v46.b(size);
   }
}
