package unnamed;

/** Stand-in for the app theme's typography local under a renamed holder (UI host): KEY = TypographyLocal's local. */
public final class TypographyKey {
   public static final LocalKey KEY = TypographyLocal.LOCAL;

   private TypographyKey() {
   }
}
