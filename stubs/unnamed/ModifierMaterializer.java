package unnamed;

/** Stand-in for Compose's materializeModifier under a renamed name (UI host). */
public final class ModifierMaterializer {
   private ModifierMaterializer() {
   }

   // the host's modifiers need no composition
   public static UiModifier materialize(UiComposer composer, Object modifier) {
      return (UiModifier) modifier;
   }

   // the same, for composers under other names
   public static so4 materialize(gr2 composer, Object modifier) {
      return (so4) modifier;
   }
}
