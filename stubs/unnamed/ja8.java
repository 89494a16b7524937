package unnamed;

/** Stand-in for Coil's AsyncImage helpers under their obfuscated name (UI host: no image is loaded). */
public final class ja8 {
   // DrawScope.DefaultFilterQuality
   public static final int b = 1;

   private ja8() {
   }

   // requestOf(model): the model as a request's data
   public static f83 d(Object model, ge1 contentScale, gr2 composer, int changed) {
      return model instanceof f83 ? (f83) model : new f83(model, request -> null, request -> null, new hd1(), new d83(request -> null, request -> null));
   }

   // the request sized by the layout
   public static f83 c(f83 request, gr2 composer) {
      return request;
   }

   // validateRequest: the data may not be a painter or image of Compose
   public static void g(f83 request) {
      if (request.a instanceof t85) {
         throw new IllegalArgumentException("Painter is not supported as the request's data");
      }
   }

   // LocalAsyncImagePreviewHandler.current: the host has none
   public static Object a(gr2 composer) {
      return null;
   }
}
