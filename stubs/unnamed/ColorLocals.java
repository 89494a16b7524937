package unnamed;

/** Stand-in for Material3's LocalColorScheme under a renamed holder (UI host): the theme's colours as a ColorPalette. */
public final class ColorLocals {
   public static final LocalKey LOCAL_PALETTE = ColorSchemeLocals.LOCAL;

   private ColorLocals() {
   }
}
