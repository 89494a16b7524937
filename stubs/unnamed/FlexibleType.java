package unnamed;

/** Stand-in for kotlin-reflect's FlexibleType under a renamed name: its bounds. */
public abstract class FlexibleType implements SimpleType {
   public final BoundType lowerBound;
   public final BoundType upperBound;

   protected FlexibleType(BoundType lowerBound, BoundType upperBound) {
      this.lowerBound = lowerBound;
      this.upperBound = upperBound;
   }
}
