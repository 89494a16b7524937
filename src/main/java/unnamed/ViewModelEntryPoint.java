package unnamed;

import androidx.lifecycle.ViewModelProvider;

/** An entry point of the application component (ComponentRegistry) for Hilt's generated lookups. */
public interface ViewModelEntryPoint {
   /** The factory of the screens' view models, over the component's objects. */
   ViewModelProvider.Factory getViewModelFactory();
}
