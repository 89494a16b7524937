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

   // spring(dampingRatio, stiffness, visibilityThreshold) with Kotlin's default mask: bit 1 dampingRatio 1 (no bounce), bit 2 stiffness 1500 (medium), bit 4 no threshold
   public static q87 S(float dampingRatio, float stiffness, Object visibilityThreshold, int defaults) {
      return new q87((defaults & 1) != 0 ? 1.0F : dampingRatio, (defaults & 2) != 0 ? 1500.0F : stiffness, (defaults & 4) != 0 ? null : visibilityThreshold);
   }

   // viewModelScope
   public static kotlinx.coroutines.CoroutineScope B(androidx.lifecycle.ViewModel viewModel) {
      return ViewModelScopes.scopeOf(viewModel);
   }
}
