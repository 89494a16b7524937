package unnamed;

/** Stand-in for Compose's Composer.Companion under a renamed name (UI host): EMPTY = Composer.Empty. */
public final class ComposerDefaults {
   public static final te8 EMPTY = w81.a;

   private ComposerDefaults() {
   }
}
