package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import kotlin.reflect.KClass;
import uihost.Nodes;

/** Stand-in (UI host) for an R8-merged holder under its obfuscated name: Compose's Updater and viewModel(). */
public final class oy2 {
   private oy2() {
   }

   // Updater.set(setter, composer, value)
   public static void K(ez setter, gr2 composer, Object value) {
      Nodes.set(setter, composer, value);
   }

   // Updater.init(composer, block)
   public static void I(gr2 composer, ez block) {
      Nodes.init(composer, block);
   }

   // viewModel(modelClass, owner, factory, extras): the owner's store keeps one per class.
   public static ViewModel S(KClass modelClass, sd8 owner, od8 factory, fh1 extras, gr2 composer) {
      return ViewModelProvider.create(owner.getViewModelStore(), factory, extras).get(modelClass);
   }
}
