package unnamed;

/** Stand-in for Coil's ContentPainterElement under its obfuscated name: the painter's settings; the host draws no painter. */
public final class kg7 implements so4 {
   public final t85 a;
   public final ah b;
   public final ge1 c;
   public final float d;
   public final boolean e;
   public final String f;

   public kg7(t85 painter, ah alignment, ge1 contentScale, float alpha, boolean clipToBounds, String contentDescription) {
      this.a = painter;
      this.b = alignment;
      this.c = contentScale;
      this.d = alpha;
      this.e = clipToBounds;
      this.f = contentDescription;
   }
}
