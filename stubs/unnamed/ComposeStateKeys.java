package unnamed;

/** Stand-in for Compose's Composer.Companion under a renamed name (UI host): EMPTY is Composer.Empty. */
public final class ComposeStateKeys {
   public static final MarkerValue EMPTY = w81.a;

   private ComposeStateKeys() {
   }
}
