package unnamed

/** Stand-in for a Compose state that a snapshot flow's collector writes, under a renamed name. */
interface CollectionSink {
    fun setValue(value: Any?)
}
