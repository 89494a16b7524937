package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The app's ModelStateHolder: the Linux runtime it is built over, and the model the user has
 * chosen (null until one is chosen). Callers cast a ModelStateHolder to this class to read it.
 */
open class ModelStateHolderImpl(runtime: ModelStateHolder) : ModelStateHolder by runtime {
    val currentModel = MutableStateFlow<String?>(null)

    // FlowCollectionTask: the models the user can choose from
    val availableModels = MutableStateFlow<List<*>>(emptyList<Any?>())
}
