package unnamed;

/** The app theme's extra colours under a renamed holder (UI host). */
public final class ThemeColors {
   private ThemeColors() {
   }

   // the success (green) colour
   public static long successColor(gr2 composer) {
      return uihost.Colors.of(0xFF2E7D32L);
   }
}
