package unnamed;

/** Stand-in for Compose's Composer.Companion under a renamed name (UI host): EMPTY = Composer.Empty. */
public final class ComposerEmpty {
   public static final ListProcessor EMPTY = w81.a;

   private ComposerEmpty() {
   }
}
