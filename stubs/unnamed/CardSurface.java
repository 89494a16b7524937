package unnamed;

/** Stand-in for Material3's Surface under a renamed holder (UI host): the same as [Surfaces#surface]. */
public final class CardSurface {
   private CardSurface() {
   }

   // Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content, composer, changed, mask)
   public static void render(Object modifier, RoundedShape shape, long color, long contentColor, float tonalElevation, float shadowElevation,
         Object border, Object content, gr2 composer, int changed, int mask) {
      Surfaces.surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content, composer, changed, mask);
   }
}
