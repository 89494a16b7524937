/*
 * Placement callback for up to three measured lines and an optional leading icon. Given an
 * OffsetPlaceable scope, it places each line at its stored x and at its stored y plus offsetY,
 * passed through ge4.D. When present, the icon is centered in width and raised above the second
 * line by LayoutSpacing.iconOffset, which metrics converts to pixels.
 */
package unnamed;

import kotlin.Unit;
public final class ThreeLineDrawable implements ip2 {

   public final MeasuredItem leadingIcon;
   public final MeasuredItem firstLine;
   public final int firstLineX;
   public final float firstLineY;
   /**
    * Vertical shift added to the y of every placed item, the icon included.
    */
   public final float offsetY;
   public final MeasuredItem secondLine;
   public final int secondLineX;
   public final float secondLineY;
   public final MeasuredItem thirdLine;
   public final int thirdLineX;
   public final float thirdLineY;
   public final int width;
   public final LayoutMetrics metrics;

   public ThreeLineDrawable(MeasuredItem leadingIcon, float extraOffset, MeasuredItem firstLine, int firstLineX, float firstLineY, float offsetY, MeasuredItem secondLine, int secondLineX, float secondLineY, MeasuredItem thirdLine, int thirdLineX, float thirdLineY, int width, LayoutMetrics metrics) {
      super();
      this.leadingIcon = leadingIcon;
      this.firstLine = firstLine;
      this.firstLineX = firstLineX;
      this.firstLineY = firstLineY;
      this.offsetY = offsetY;
      this.secondLine = secondLine;
      this.secondLineX = secondLineX;
      this.secondLineY = secondLineY;
      this.thirdLine = thirdLine;
      this.thirdLineX = thirdLineX;
      this.thirdLineY = thirdLineY;
      this.width = width;
      this.metrics = metrics;
   }

   @Override
   public final Object invoke(Object scope) {
      OffsetPlaceable placement = (OffsetPlaceable) scope;
      MeasuredItem icon = this.leadingIcon;
      float offset = this.offsetY;
      float secondY = this.secondLineY;
      Unit unit = p88.a;
      if (icon != null) {
         // center the icon horizontally
         int iconX = (this.width - icon.width) / 2;
         float iconOffset = LayoutSpacing.iconOffset;
         // The icon's y is the second line's y minus the spacing in pixels plus offsetY, so the
         // icon follows the second line when offsetY changes.
         OffsetPlaceable.placeRelativeRtl(placement, icon, iconX, ge4.D(secondY - this.metrics.toPx(iconOffset) + offset));
      }

      // The icon is placed before the lines, and each line adds the shared offsetY to its own y,
      // so all three move together.
      OffsetPlaceable.placeRelativeRtl(placement, this.firstLine, this.firstLineX, ge4.D(this.firstLineY + offset));
      OffsetPlaceable.placeRelativeRtl(placement, this.secondLine, this.secondLineX, ge4.D(secondY + offset));
      OffsetPlaceable.placeRelativeRtl(placement, this.thirdLine, this.thirdLineX, ge4.D(this.thirdLineY + offset));
      return unit;
   }
}
