package unnamed;

/** Stand-in for Compose's semantics helpers under a renamed name. */
public final class SemanticsUtils {
   private SemanticsUtils() {
   }

   // isHidden: invisible to the user
   public static boolean isHidden(LayoutNodeLike node) {
      return node.config.entries.containsKey(SemanticsProps.INVISIBLE_TO_USER);
   }
}
