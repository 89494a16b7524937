package unnamed

/**
 * Stand-in for androidx.collection's scatter-set wrapper under a renamed name (HashTableIterator walks it):
 * [storage] holds the set's control bytes (eight a Long) and its slots.
 */
class HashTable(@JvmField val storage: Storage) {
    class Storage(@JvmField val metadata: LongArray, @JvmField val elements: Array<Any?>)
}
