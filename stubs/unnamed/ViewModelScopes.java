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

   // LaunchHandler: the same under its other name
   public static kotlinx.coroutines.CoroutineScope scope(androidx.lifecycle.ViewModel viewModel) {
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

   // the doctor card's retry button content (ComposableSingletons): in place of the refresh icon, the word the host
   // gives a button without one
   public static final mp2 retryIcon = (composer, changed) -> {
      gr2 c = (gr2) composer;
      uihost.Ui.INSTANCE.text(c, "检查", po4.e, uihost.Ui.INSTANCE.colors(c).a, 14.0F, false, false, 0.0F, false, Integer.MAX_VALUE);
      return kotlin.Unit.INSTANCE;
   };

   // ColumnScope.AnimatedVisibility(visible, modifier, enter, exit, label, content): the content while visible, in a
   // group of its own (the host shows no transition)
   public static void animatedVisibility(Object scope, boolean visible, Object modifier, Object enter, Object exit, Object label, Object content,
         gr2 composer, int changed, int mask) {
      composer.e0(visible ? 1 : 0);
      if (visible) {
         ((kotlin.jvm.functions.Function3) content).invoke(scope, composer, 0);
      }
      composer.r(false);
   }

   // ClearLogsAction: viewModelScope of a view model typed as the scope holder it also is
   public static kotlinx.coroutines.CoroutineScope scopeOf(Object holder) {
      return androidx.lifecycle.ViewModelKt.getViewModelScope((androidx.lifecycle.ViewModel) holder);
   }

   // ConverterFunction: tween(durationMillis, easing), with the default mask of delayMillis between them
   public static uihost.TweenSpec spec(int durationMillis, int defaults, Object easing) {
      return tween(durationMillis, defaults, easing);
   }

   // ChatContentLambda: materializeModifier(composer, modifier): the host's modifiers need no composition.
   public static so4 materialize(gr2 composer, Object modifier) {
      return (so4) modifier;
   }

   // NewProjectContent: materializeModifier(composer, modifier): the host's modifiers need no composition
   public static so4 withInsets(Composer composer, Object modifier) {
      return (so4) modifier;
   }

   // WorkspaceContentLambda: the quick phrases' reset and add icons
   public static final IconContent resetIcon = new IconContent(RefreshKind.Refresh);
   public static final IconContent addIcon = new IconContent(RefreshKind.Plus);
}
