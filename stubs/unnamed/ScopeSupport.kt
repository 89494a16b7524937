package unnamed

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope

/** Stand-in for lifecycle's viewModelScope under a renamed name. */
object ScopeSupport {
    @JvmStatic
    fun scopeOf(viewModel: ViewModel): CoroutineScope = ViewModelScopes.scopeOf(viewModel)
}
