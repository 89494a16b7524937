package unnamed;

/** Stand-in for Material3's MenuPosition.Vertical under a renamed name: a menu's y for its anchor, window height and height. */
public interface ArrangementMeasurer {
   int position(vd3 anchorBounds, long windowSize, int menuHeight);
}
