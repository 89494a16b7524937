package unnamed;

/** Stand-in for Coil's AsyncImageScope under its obfuscated name: the box scope, painter, description, alignment and scale. */
public final class du5 {
   public final wc0 a;
   public final t85 b;
   public final String c;
   public final ah d;
   public final ge1 e;

   public du5(wc0 boxScope, t85 painter, String contentDescription, ah alignment, ge1 contentScale) {
      this.a = boxScope;
      this.b = painter;
      this.c = contentDescription;
      this.d = alignment;
      this.e = contentScale;
   }

   // the scope SubcomposeAsyncImage's content gets inside its BoxWithConstraints
   public du5(yc0 boxScope, t85 painter, String contentDescription, ah alignment, ge1 contentScale) {
      this(wc0.a, painter, contentDescription, alignment, contentScale);
   }
}
