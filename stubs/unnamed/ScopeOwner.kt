package unnamed

import kotlinx.coroutines.CoroutineScope

/** Something that owns a coroutine scope (a modifier node's), under a renamed name. */
interface ScopeOwner {
    fun coroutineScope(): CoroutineScope
}
