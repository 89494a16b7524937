package unnamed;

import androidx.lifecycle.ViewModelStore;
import androidx.savedstate.SavedStateRegistry;

/**
 * Stand-in for androidx's SavedStateRegistryOwner and ViewModelStoreOwner together, under a renamed name: the
 * registry, the view model store and the lifecycle (also its LifecycleOwner form, y14.j).
 */
public interface StoreRegistryOwner extends y14 {
   SavedStateRegistry getSavedStateRegistry();

   ViewModelStore getViewModelStore();

   JobScheduler getLifecycle();

   @Override
   default Object j() {
      return getLifecycle();
   }
}
