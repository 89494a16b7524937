package unnamed

/** Stand-in for androidx.collection's MutableScatterSet under a renamed name: its slots and their metadata words. */
interface ScatterSetHolder {
    val elements: Array<Any?>
    val metadata: LongArray
}
