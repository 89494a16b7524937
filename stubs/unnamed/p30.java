package unnamed;

/** Stand-in for Coil's AsyncImagePainter.Input under its obfuscated name: the loader, the request and the model equality. */
public final class p30 {
   public final rt5 a;
   public final f83 b;
   public final o30 c;

   public p30(rt5 imageLoader, f83 request, o30 equality) {
      this.a = imageLoader;
      this.b = request;
      this.c = equality;
   }
}
