package unnamed;

import uihost.DerivedLocal;

/** Stand-in for Material3's LocalColorScheme under a renamed name (UI host): the theme's scheme as a ColorPalette. */
public final class ColorSchemeLocals {
   public static final LocalKey LOCAL = new DerivedLocal(d41.a, scheme -> new ColorPalette((b41) scheme));

   // the theme's scheme as an AppColorScheme (the workflow connection panel's names)
   public static final CompositionLocalKey localColorScheme = new DerivedLocal(d41.a, scheme -> new AppColorScheme((b41) scheme));

   private ColorSchemeLocals() {
   }

   // the theme's scheme as a ColorScheme, under Compose's own local type
   public static final androidx.compose.runtime.CompositionLocal LOCAL_COLOR_SCHEME =
         uihost.RealLocals.INSTANCE.bridge(new DerivedLocal(d41.a, scheme -> new ColorScheme((b41) scheme)));
}
