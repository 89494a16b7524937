package unnamed;

/** Stand-in for Material3's anchor-aligned horizontal menu position under a renamed name: the menu's [menuAlignment] point on the anchor's [anchorAlignment] point. */
public class BeforeAfterPlacement implements BeforeAfterMeasurer {
   private final ja0 menuAlignment;
   private final ja0 anchorAlignment;
   private final int offset;

   public BeforeAfterPlacement(ja0 menuAlignment, ja0 anchorAlignment, int offset) {
      this.menuAlignment = menuAlignment;
      this.anchorAlignment = anchorAlignment;
      this.offset = offset;
   }

   // Alignment.Horizontal.align(size, space, layoutDirection): the bias from -1 (start) to 1 (end), mirrored right to left
   static int align(ja0 alignment, int space, MeasureInfo layoutDirection) {
      float bias = layoutDirection == MeasureInfo.Ltr ? alignment.horizontal : -alignment.horizontal;
      return Math.round(space / 2.0F * (1.0F + bias));
   }

   @Override
   public int position(vd3 anchorBounds, long windowSize, int menuWidth, MeasureInfo layoutDirection) {
      int anchorX = align(this.anchorAlignment, anchorBounds.width(), layoutDirection);
      int menuX = align(this.menuAlignment, menuWidth, layoutDirection);
      return anchorBounds.left + anchorX - menuX + (layoutDirection == MeasureInfo.Ltr ? this.offset : -this.offset);
   }
}
