package unnamed;

/** Compose's Composer.Empty under a renamed holder (UI host): the same object as ComposerEmpty.EMPTY. */
public final class Sentinels {
   public static final ListProcessor EMPTY = ComposerEmpty.EMPTY;

   private Sentinels() {
   }
}
