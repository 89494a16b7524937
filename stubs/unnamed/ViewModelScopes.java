package unnamed;

/** Compose's ComposedModifierKt under a renamed holder (UI host). */
public final class ViewModelScopes {
   private ViewModelScopes() {
   }

   // materializeModifier(composer, modifier)
   public static Modifier resolve(Composer composer, Modifier modifier) {
      return fc0.H(composer, (so4) modifier);
   }

   // materializeModifier(composer, modifier): the host's modifiers need no composition.
   public static so4 materializeModifier(gr2 composer, Object modifier) {
      return (so4) modifier;
   }

   // tween(durationMillis, easing), with the default mask of delayMillis between them
   public static uihost.TweenSpec tween(int durationMillis, int defaults, Object easing) {
      return new uihost.TweenSpec(durationMillis, easing);
   }

   // infiniteRepeatable(animation, repeatMode), with the default mask of initialStartOffset
   public static uihost.RepeatableSpec infiniteRepeatable(Object animation, oy5 repeatMode, int defaults) {
      return new uihost.RepeatableSpec(animation, repeatMode);
   }

   // androidx.lifecycle's viewModelScope, which R8 put in this class
   public static kotlinx.coroutines.CoroutineScope scopeOf(androidx.lifecycle.ViewModel viewModel) {
      return androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel);
   }

   // materializeModifier(composer, modifier): the host's modifiers need no composition.
   public static so4 withLayout(gr2 composer, Object modifier) {
      return (so4) modifier;
   }

   // invalidateDraw on a modifier node (Compose, UI host): the host applies nodes afresh on each composition
   public static void invalidate(ro4 node) {
   }

   // invalidateDraw under a second name (Compose, UI host): nothing to redraw but views
   public static void requestRedraw(ro4 node) {
   }

   // ConverterFunction: tween(durationMillis, easing), with the default mask of delayMillis between them
   public static uihost.TweenSpec spec(int durationMillis, int defaults, Object easing) {
      return tween(durationMillis, defaults, easing);
   }

   // ChatContentLambda: materializeModifier(composer, modifier): the host's modifiers need no composition.
   public static so4 materialize(gr2 composer, Object modifier) {
      return (so4) modifier;
   }
}
