package unnamed;

/** Stand-in for Compose's ComposedModifierKt under its obfuscated name (UI host). */
public final class fc0 {
   private fc0() {
   }

   // materializeModifier(composer, modifier): the host's modifiers need no composition.
   public static so4 H(gr2 composer, so4 modifier) {
      return modifier;
   }

   // invalidateSemantics on a modifier node: the host applies nodes afresh on each composition
   public static void D(ro4 node) {
   }
}
