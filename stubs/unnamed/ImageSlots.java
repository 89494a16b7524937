package unnamed;

import uihost.Spacing;

/** Compose's ColumnKt under a renamed name (UI host). */
public final class ImageSlots {
   private ImageSlots() {
   }

   // columnMeasurePolicy(verticalArrangement, horizontalAlignment)
   public static ImageSlot create(Spacing arrangement, ja0 alignment, Composer composer, int changed) {
      return m41.a(arrangement, alignment, composer, changed);
   }
}
