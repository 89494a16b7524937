package unnamed;

/** Stand-in for Compose UI's PopupPositionProvider under its obfuscated name: A places a popup (its size packed) for its anchor in the window. */
public interface bh5 {
   long A(vd3 anchorBounds, long windowSize, MeasureInfo layoutDirection, long popupContentSize);
}
