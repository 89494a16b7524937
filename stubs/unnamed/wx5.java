package unnamed;

/** Stand-in for Compose UI's transformed layout info under its obfuscated name: the values it was made from. */
public final class wx5 {
   public final long a;
   public final long b;
   public final long c;
   public final long d;
   public final long e;
   public final g50 f;
   public final float[] g;

   public wx5(long position, long rootPosition, long size, long bounds, long time, g50 node, float[] matrix) {
      this.a = position;
      this.b = rootPosition;
      this.c = size;
      this.d = bounds;
      this.e = time;
      this.f = node;
      this.g = matrix;
   }
}
