package unnamed;

/** Stand-in for Material3's anchor-aligned vertical menu position under a renamed name: the menu's [menuAlignment] edge on the anchor's [anchorAlignment] edge. */
public class ArrangementPlacement implements ArrangementMeasurer {
   private final ka0 menuAlignment;
   private final ka0 anchorAlignment;
   private final int offset;

   public ArrangementPlacement(ka0 menuAlignment, ka0 anchorAlignment, int offset) {
      this.menuAlignment = menuAlignment;
      this.anchorAlignment = anchorAlignment;
      this.offset = offset;
   }

   // Alignment.Vertical.align(size, space): the bias from -1 (top) to 1 (bottom)
   static int align(ka0 alignment, int space) {
      return Math.round(space / 2.0F * (1.0F + alignment.vertical));
   }

   @Override
   public int position(vd3 anchorBounds, long windowSize, int menuHeight) {
      return anchorBounds.top + align(this.anchorAlignment, anchorBounds.height()) - align(this.menuAlignment, menuHeight) + this.offset;
   }
}
