package unnamed

/** Stand-in for Compose's SnapshotStateMap under a renamed name (UI host): [ExplicitSizeMap] under a further name. */
interface SnapStore {
    fun put(key: String, value: Any?): Any?

    /** The entries as they are now: [Snapshot.entries], a copy of the map. */
    fun snapshot(): Snapshot

    class Snapshot(@JvmField val entries: Map<*, *>)
}
