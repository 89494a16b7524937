package unnamed;

import uihost.Theme;

/** Stand-in for Material3's ColorSchemeKt under its obfuscated name (UI host): a = LocalColorScheme. */
public final class d41 {
   public static final l22 a = new l22(Theme::lightScheme);

   private d41() {
   }

   // ColorScheme.fromToken(token)
   public static long d(b41 scheme, c41 token) {
      switch (token) {
         case OnSecondaryContainer:
            return scheme.i;
         case OnSurface:
            return scheme.q;
         case SecondaryContainer:
            return scheme.h;
         default:
            return scheme.s;
      }
   }
}
