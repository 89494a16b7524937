package unnamed;

import uihost.DerivedLocal;

/** Stand-in for Material3's LocalColorScheme under a renamed holder (UI host): the theme's scheme as AppDimens. */
public final class AppSpacing {
   public static final LocalKey LocalDimens = new DerivedLocal(d41.a, scheme -> new AppDimens((b41) scheme));

   private AppSpacing() {
   }

   // the same local under the name FieldValidatorLambda reads
   public static final LocalKey local = LocalDimens;

   // the same local under the name CleanupPanelContent reads
   public static final LocalKey KEY = LocalDimens;
}
