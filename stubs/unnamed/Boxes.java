package unnamed;

/** Stand-in for Compose's BoxKt under a renamed holder (UI host). */
public final class Boxes {
   private Boxes() {
   }

   // maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints): the host's box policy
   public static BoxPolicy measurePolicy(Object alignment, boolean propagateMinConstraints) {
      return BoxLayout.boxPolicy(alignment, propagateMinConstraints);
   }
}
