/*
 * Places the parts of an input field inside a layout scope: the outline and border at the origin,
 * a label centered between the start and end insets, a bottom element flush with the bottom edge,
 * and an optional indicator. The constructor captures every measured piece and size. The invoke
 * method takes an OffsetPlaceable scope, makes the placements in a fixed order and returns
 * Completion.INSTANCE.
 */
package unnamed;

public final class InputFieldPlacement implements Invocable {

  public final ExecutionContext outlinePlaceable;
  public final ExecutionContext borderPlaceable;
  public final ExecutionContext labelPlaceable;
  public final int totalWidth;
  public final InsetAlignment alignment;
  public final LayoutMeasureContext density;
  public final int totalHeight;
  public final int topOffset;
  public final ExecutionContext bottomPlaceable;
  public final IndicatorMeasurable indicatorMeasurable;
  public final ExecutionContext indicatorPlaceable;
  public final Integer bottomPadding;

  public InputFieldPlacement(ExecutionContext outlinePlaceable, ExecutionContext borderPlaceable, ExecutionContext labelPlaceable, int totalWidth, InsetAlignment alignment, LayoutMeasureContext density, int totalHeight, int topOffset, ExecutionContext bottomPlaceable, IndicatorMeasurable indicatorMeasurable, ExecutionContext indicatorPlaceable, Integer bottomPadding) {
    this.outlinePlaceable = outlinePlaceable;
    this.borderPlaceable = borderPlaceable;
    this.labelPlaceable = labelPlaceable;
    this.totalWidth = totalWidth;
    this.alignment = alignment;
    this.density = density;
    this.totalHeight = totalHeight;
    this.topOffset = topOffset;
    this.bottomPlaceable = bottomPlaceable;
    this.indicatorMeasurable = indicatorMeasurable;
    this.indicatorPlaceable = indicatorPlaceable;
    this.bottomPadding = bottomPadding;
  }

  @Override
  public final Object invoke(Object scope) {
    // The scope passed in must be an OffsetPlaceable, or this cast throws ClassCastException.
    OffsetPlaceable placer = (OffsetPlaceable) scope;
    OffsetPlaceable.placeAt(placer, outlinePlaceable, 0, 0);
    placer.placeWithOffset(borderPlaceable, 0, 0, 0.0F);
    ExecutionContext label = labelPlaceable;
    // Center the label horizontally between the start and end insets
    int labelX = (totalWidth - label.width + alignment.leftOffset(density, density.getLayoutDirection()) - alignment.rightOffset(density, density.getLayoutDirection())) / 2;
    int height = totalHeight;
    placer.placeWithOffset(label, labelX, height - topOffset, 0.0F);
    // A y of height minus the element's own height puts its bottom edge on totalHeight, so height
    // 56 and element height 20 give y = 36.
    placer.placeWithOffset(bottomPlaceable, 0, height - bottomPlaceable.height, 0.0F);
    IndicatorMeasurable indicator = indicatorMeasurable;
    // The indicator is placed only when a measurable exists, and its x comes from that measurable
    // rather than from the placeable.
    if (indicator != null) {
      placer.placeWithOffset(indicatorPlaceable, indicator.positionX(), height - bottomPadding, 0.0F);
    }

    return Completion.INSTANCE;
  }
}
