package unnamed;

/** Stand-in for okio's segment checks under a renamed name. */
public final class SegmentRecycling {
   private SegmentRecycling() {
   }

   public static boolean isEmpty(SegmentBlock segment) {
      return segment.pos == segment.limit;
   }
}
