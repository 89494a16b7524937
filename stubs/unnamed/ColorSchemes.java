package unnamed;

/** Stand-in for the app theme's colours local under a renamed holder (UI host): [ColorsLocal#LOCAL]. */
public final class ColorSchemes {
   public static final LocalKey local = ColorsLocal.LOCAL;

   private ColorSchemes() {
   }
}
