package unnamed;

/** Stand-in for an unidentified library's base of SegmentedLayout (the first commit holds no body for it): it keeps the context and the segments. */
public abstract class SegmentedBase {
   public final LayoutContext context;
   public final Object[] segments;

   protected SegmentedBase(LayoutContext context, Object[] segments) {
      this.context = context;
      this.segments = segments;
   }
}
