package unnamed;

/** Stand-in for Coil's ErrorResult under its obfuscated name: the image to show, the request and the error. */
public final class ga2 {
   public final w73 a;
   public final f83 b;
   public final Throwable c;

   public ga2(w73 image, f83 request, Throwable error) {
      this.a = image;
      this.b = request;
      this.c = error;
   }
}
