package unnamed;

/** Stand-in for Material3's window-edge vertical menu position under a renamed name: at the window's top or bottom, [margin] px in. */
public final class OffsetPlacement extends ArrangementPlacement {
   private final ka0 edge;
   private final int margin;

   public OffsetPlacement(ka0 edge, int margin) {
      super(edge, edge, 0);
      this.edge = edge;
      this.margin = margin;
   }

   @Override
   public int position(vd3 anchorBounds, long windowSize, int menuHeight) {
      return this.edge.vertical < 0 ? this.margin : (int) (windowSize & 0xffffffffL) - menuHeight - this.margin;
   }
}
