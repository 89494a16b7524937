package unnamed;

/** Stand-in for an R8-merged holder under a renamed name: Compose text's resolveDefaults(style, layoutDirection), which is not in the first commit. */
public final class CollectionsKt {
   private CollectionsKt() {
   }

   public static TextStyleSpec resolveStyle(TextStyleSpec style, ActionResult layoutDirection) {
      return (TextStyleSpec) new NotInFirstCommit("TextStyle.resolveDefaults").invoke();
   }
}
