package unnamed;

/** Compose's Composer.Empty under a renamed holder (UI host): the same object as w81.a. */
public final class ComposerCache {
   public static final ListProcessor empty = w81.a;

   private ComposerCache() {
   }
}
