package unnamed

import kotlinx.coroutines.CoroutineScope

// Coroutine bodies that hand the key to the holder's backend
fun providerAddAction(holder: KeyedStoreHolder, key: String): suspend CoroutineScope.() -> Unit = {
    holder.store.backend.add(key)
}

/**
 * As with add, holder.store.backend is read when the coroutine runs, not when it is built.
 */
fun providerRemoveAction(holder: KeyedStoreHolder, key: String): suspend CoroutineScope.() -> Unit = {
    holder.store.backend.remove(key)
}
