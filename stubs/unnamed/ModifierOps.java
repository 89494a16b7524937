package unnamed;

/** Compose window-inset modifiers under a renamed holder (UI host). */
public final class ModifierOps {
   private ModifierOps() {
   }

   // imePadding(): the host has no soft keyboard insets to pad by.
   public static Modifier prepare(Modifier modifier) {
      return modifier;
   }
}
