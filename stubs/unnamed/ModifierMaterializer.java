package unnamed;

/** Stand-in for Compose's materializeModifier under a renamed name (UI host). */
public final class ModifierMaterializer {
   private ModifierMaterializer() {
   }

   // the host's modifiers need no composition
   public static UiModifier materialize(UiComposer composer, Object modifier) {
      return (UiModifier) modifier;
   }
}
