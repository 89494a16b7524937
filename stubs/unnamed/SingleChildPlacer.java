package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Compose foundation's Box placement block for one child, under a renamed name. */
public final class SingleChildPlacer implements Function1<Object, Object> {
   public final ExecutionContext placeable;
   public final Measurable measurable;
   public final MeasureScope scope;
   public final int width;
   public final int height;
   public final BoxMeasurePolicy policy;

   public SingleChildPlacer(ExecutionContext placeable, Measurable measurable, MeasureScope scope, int width, int height, BoxMeasurePolicy policy) {
      this.placeable = placeable;
      this.measurable = measurable;
      this.scope = scope;
      this.width = width;
      this.height = height;
      this.policy = policy;
   }

   @Override
   public Object invoke(Object placementScope) {
      rc0.d((ld5) placementScope, placeable, measurable, scope.getLayoutDirection(), width, height, policy.alignment);
      return Unit.INSTANCE;
   }
}
