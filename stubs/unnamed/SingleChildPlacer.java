package unnamed;

import kotlin.Unit;

/** Stand-in for the placement block of Compose's Box with one child under a renamed name (UI host): places the child in the box. */
public final class SingleChildPlacer implements ip2 {
   public final ExecutionContext placeable;
   public final Measurable measurable;
   public final MeasureScope measureScope;
   public final int boxWidth;
   public final int boxHeight;
   public final BoxMeasurePolicy policy;

   public SingleChildPlacer(ExecutionContext placeable, Measurable measurable, MeasureScope measureScope, int boxWidth, int boxHeight, BoxMeasurePolicy policy) {
      this.placeable = placeable;
      this.measurable = measurable;
      this.measureScope = measureScope;
      this.boxWidth = boxWidth;
      this.boxHeight = boxHeight;
      this.policy = policy;
   }

   @Override
   public Object invoke(Object placementScope) {
      rc0.d((ld5) placementScope, this.placeable, this.measurable, this.measureScope.getLayoutDirection(), this.boxWidth, this.boxHeight, this.policy.alignment);
      return Unit.INSTANCE;
   }
}
