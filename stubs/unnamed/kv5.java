package unnamed;

/** Stand-in for Compose UI's Rect under its obfuscated name: left a, top b, right c, bottom d. */
public final class kv5 {
   public final float a;
   public final float b;
   public final float c;
   public final float d;

   public kv5(float left, float top, float right, float bottom) {
      this.a = left;
      this.b = top;
      this.c = right;
      this.d = bottom;
   }
}
