package unnamed

import kotlinx.coroutines.CoroutineScope

/** Stand-in for the renamed accessor of a coroutine scope holder's scope (UI host). */
object ScopeUtils {
    @JvmStatic
    fun scopeOf(holder: CoroutineScopeHolder): CoroutineScope = holder.viewModelScope
}
