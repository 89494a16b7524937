package unnamed;

import uihost.Colors;

/** Stand-in for Compose members under a renamed holder (UI host). */
public final class ComposeUtils {
   private ComposeUtils() {
   }

   // Composer.compoundKeyHash
   public static long compositeKeyHash(gr2 composer) {
      return composer.T;
   }

   // Color(argb)
   public static long color(long argb) {
      return Colors.of(argb);
   }

   // materialize(composer, modifier)
   public static so4 materialize(gr2 composer, so4 modifier) {
      return fc0.H(composer, modifier);
   }

   // viewModelScope
   public static kotlinx.coroutines.CoroutineScope scopeOf(androidx.lifecycle.ViewModel viewModel) {
      return ViewModelScopes.scopeOf(viewModel);
   }
}
