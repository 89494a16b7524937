package unnamed;

/** Stand-in for Material3's MenuPosition.Horizontal under a renamed name: a menu's x for its anchor, window width and width. */
public interface BeforeAfterMeasurer {
   int position(vd3 anchorBounds, long windowSize, int menuWidth, MeasureInfo layoutDirection);
}
