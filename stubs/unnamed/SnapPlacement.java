package unnamed;

/** Stand-in for Material3's window-edge horizontal menu position under a renamed name: at the window's left or right edge. */
public final class SnapPlacement extends BeforeAfterPlacement {
   private final Snap side;

   public SnapPlacement(Snap side) {
      super(TextKeys.start, TextKeys.start, 0);
      this.side = side;
   }

   @Override
   public int position(vd3 anchorBounds, long windowSize, int menuWidth, MeasureInfo layoutDirection) {
      return this.side == Snap.left ? 0 : (int) (windowSize >> 32) - menuWidth;
   }
}
