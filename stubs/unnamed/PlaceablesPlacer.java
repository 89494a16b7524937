package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Compose foundation's Box placement block for several children, under a renamed name: placeable k belongs to measurable k. */
public final class PlaceablesPlacer implements Function1<Object, Object> {
   public final ExecutionContext[] placeables;
   public final List measurables;
   public final MeasureScope scope;
   public final IntHolder width;
   public final IntHolder height;
   public final BoxMeasurePolicy policy;

   public PlaceablesPlacer(ExecutionContext[] placeables, List measurables, MeasureScope scope, IntHolder width, IntHolder height, BoxMeasurePolicy policy) {
      this.placeables = placeables;
      this.measurables = measurables;
      this.scope = scope;
      this.width = width;
      this.height = height;
      this.policy = policy;
   }

   @Override
   public Object invoke(Object placementScope) {
      for (int i = 0; i < placeables.length; i++) {
         BoxPlacement.place((OffsetPlaceable) placementScope, placeables[i], (Measurable) measurables.get(i), width.value, height.value, policy);
      }
      return Unit.INSTANCE;
   }
}
