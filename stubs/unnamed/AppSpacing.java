package unnamed;

import uihost.DerivedLocal;

/** Stand-in for Material3's LocalColorScheme under a renamed holder (UI host): the theme's scheme as AppDimens. */
public final class AppSpacing {
   public static final LocalKey LocalDimens = new DerivedLocal(d41.a, scheme -> new AppDimens((b41) scheme));

   private AppSpacing() {
   }

   // the same local under the name FieldValidatorLambda reads
   public static final LocalKey local = LocalDimens;

   // LocalColorScheme under the name the APK selector and the SSH server screen read
   public static final LocalKey LOCAL_COLORS = LocalDimens;

   // contentColorFor(token): the colour drawn on a container of that token
   public static long colorFor(ColorTokens token, UiComposer composer) {
      return ((b41) composer.consume(d41.a)).q;
   }

   // the same local under the name CleanupPanelContent reads
   public static final LocalKey KEY = LocalDimens;

   // the same local under the name SubagentSettingsContent reads
   public static final LocalKey current = LocalDimens;

   // ComposeSectionLambda: LocalColorScheme under its name, and ColorSchemeKt.fromToken(scheme, token)
   public static final l22 a = (l22) LocalDimens;

   public static long d(AppDimens scheme, ColorToken token) {
      return token.of(scheme);
   }
   // ChatContentLambda's and HomeScreenContent2's name for the local
   public static final LocalKey LOCAL = LocalDimens;
}
