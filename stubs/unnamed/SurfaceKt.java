package unnamed;

/** Stand-in for Material3's Surface under a renamed holder (UI host): the same as yh7.a. */
public final class SurfaceKt {
   private SurfaceKt() {
   }

   // Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content)
   public static void surface(Object modifier, Object shape, long color, long contentColor, float tonalElevation, float shadowElevation, Object border,
         Object content, Composer composer, int changed, int defaults) {
      yh7.a((so4) modifier, (u46) shape, color, contentColor, tonalElevation, shadowElevation, (sb0) border, content, (gr2) composer, changed, defaults);
   }
}
