package unnamed;

import uihost.DerivedLocal;

/** Stand-in for Material3's LocalColorScheme under a renamed name (UI host): the theme's scheme as a ColorPalette. */
public final class ColorSchemeLocals {
   public static final LocalKey LOCAL = new DerivedLocal(d41.a, scheme -> new ColorPalette((b41) scheme));

   private ColorSchemeLocals() {
   }
}
