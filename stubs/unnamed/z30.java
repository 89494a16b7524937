package unnamed;

/** Stand-in for Coil's AsyncImageState under its obfuscated name: a the model, b its equality, c the image loader. */
public final class z30 {
   public final Object a;
   public final o30 b;
   public final rt5 c;

   public z30(Object model, o30 equality, rt5 imageLoader) {
      this.a = model;
      this.b = equality;
      this.c = imageLoader;
   }
}
