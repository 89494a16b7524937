package unnamed;

/** Stand-in for Compose's Composer.Companion under a renamed name (UI host): EMPTY is Composer.Empty. */
public final class ComposerConstants {
   public static final Object EMPTY = w81.a;

   private ComposerConstants() {
   }
}
