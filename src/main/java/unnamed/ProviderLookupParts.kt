package unnamed

/**
 * What ProviderLookup's coroutine bodies read as `ProviderHolder` (the build's ProviderHolder is a serializer holder): a holder whose
 * store keeps keys in a backend set. The first commit holds no such holder.
 */
interface KeyedStoreHolder {
    val store: KeyedStore
}

interface KeyedStore {
    val backend: MutableSet<String>
}
