package unnamed;

/** Stand-in for Compose's BoxKt under a renamed holder (UI host). */
public final class Boxes {
   private Boxes() {
   }

   // maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints)
   public static BoxMeasurePolicy measurePolicy(BoxAlignment alignment, boolean propagateMinConstraints) {
      return BoxLayout.measurePolicy(alignment, propagateMinConstraints);
   }
}
