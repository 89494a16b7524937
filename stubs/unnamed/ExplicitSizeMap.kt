package unnamed

import androidx.compose.runtime.snapshots.SnapshotStateMap

/** Stand-in for Compose's SnapshotStateMap under a renamed name (UI host): a map whose changes recompose its readers. */
open class ExplicitSizeMap<K, V> : MutableMap<K, V> by SnapshotStateMap(), SnapStore {
    @Suppress("UNCHECKED_CAST")
    override fun put(key: String, value: Any?): Any? = (this as MutableMap<Any?, Any?>).put(key, value)

    override fun snapshot(): SnapStore.Snapshot = SnapStore.Snapshot(toMap())
}
