package unnamed;

/** Compose foundation's placeInBox: where a Box places a child, by the child's own alignment or the box's. */
final class BoxPlacement {
   private BoxPlacement() {
   }

   static void place(OffsetPlaceable scope, ExecutionContext placeable, Measurable measurable, int boxWidth, int boxHeight, BoxMeasurePolicy policy) {
      Object own = measurable.getParentData();
      uihost.Bias bias = (uihost.Bias) (own instanceof uihost.Bias ? own : policy.alignment);
      float horizontal = scope.getLayoutDirection() == MeasureInfo.Ltr ? bias.horizontal : -bias.horizontal;
      int x = Math.round((boxWidth - placeable.width) / 2.0F * (1 + horizontal));
      int y = Math.round((boxHeight - placeable.height) / 2.0F * (1 + bias.vertical));
      OffsetPlaceable.placeAt(scope, placeable, x, y);
   }
}
