package unnamed;

/** Stand-in for Compose's DefaultShadowColor under a renamed holder (UI host). */
public final class ShadowDefaults {
   public static final long COLOR = uihost.Colors.of(0xff000000L);

   private ShadowDefaults() {
   }
}
