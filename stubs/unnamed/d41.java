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

   // a colour token of the colour scheme in the composition running now (MaterialTheme.colorScheme.fromToken)
   public static long e(kotlin.jvm.functions.Function1<b41, Long> token) {
      gr2 composer = uihost.UiHost.requireComposer();
      return token.invoke((b41) composer.k(a));
   }
}
