package unnamed;

/** Stand-in for Compose's Rect under a renamed name. */
public final class Bounds {
   public final float left;
   public final float top;
   public final float right;
   public final float bottom;

   public Bounds(float left, float top, float right, float bottom) {
      this.left = left;
      this.top = top;
      this.right = right;
      this.bottom = bottom;
   }

   // ActionRunner: Rect.translate(offset), x in the high 32 bits and y in the low as float bits
   public Bounds offsetBy(long offset) {
      float dx = Float.intBitsToFloat((int) (offset >> 32));
      float dy = Float.intBitsToFloat((int) offset);
      return new Bounds(this.left + dx, this.top + dy, this.right + dx, this.bottom + dy);
   }
}
