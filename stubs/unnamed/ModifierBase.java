package unnamed;

/** Compose's Modifier companion under a renamed name (UI host): EMPTY = the empty modifier. */
public final class ModifierBase {
   public static final Modifier EMPTY = po4.e;

   private ModifierBase() {
   }
}
