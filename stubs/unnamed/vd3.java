package unnamed;

/** Stand-in for Compose's IntRect under its obfuscated name: its edges in px; a is its centre (x in the high 32 bits). */
public final class vd3 {
   public final int left;
   public final int top;
   public final int right;
   public final int bottom;

   public vd3(int left, int top, int right, int bottom) {
      this.left = left;
      this.top = top;
      this.right = right;
      this.bottom = bottom;
   }

   public long a() {
      return ((long) ((this.left + this.right) / 2) << 32) | (((this.top + this.bottom) / 2) & 0xffffffffL);
   }

   public int width() {
      return this.right - this.left;
   }

   public int height() {
      return this.bottom - this.top;
   }
}
