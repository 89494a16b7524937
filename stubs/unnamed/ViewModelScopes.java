package unnamed;

/** Stand-in for Compose's ComposedModifierKt under a renamed name (UI host). */
public final class ViewModelScopes {
   private ViewModelScopes() {
   }

   // materializeModifier(composer, modifier): the host's modifiers need no composition.
   public static so4 materializeModifier(gr2 composer, Object modifier) {
      return (so4) modifier;
   }
}
