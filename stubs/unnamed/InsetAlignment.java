package unnamed;

/** Stand-in for Compose foundation's PaddingValues under a renamed name: the left and right padding in px for a layout direction. */
public interface InsetAlignment {
   int leftOffset(LayoutMeasureContext density, MeasureInfo layoutDirection);

   int rightOffset(LayoutMeasureContext density, MeasureInfo layoutDirection);
}
