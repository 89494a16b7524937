package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope

/** Stand-in for the holder of a composition's coroutine scope (rememberCoroutineScope) under a renamed name (UI host). */
interface CoroutineScopeHolder

/** The holder's scope: the holders are the screens' view models. */
val CoroutineScopeHolder.viewModelScope: CoroutineScope
    get() = (this as ViewModel).viewModelScope
