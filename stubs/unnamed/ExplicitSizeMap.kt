package unnamed

import androidx.compose.runtime.snapshots.SnapshotStateMap

/** Stand-in for Compose's SnapshotStateMap under a renamed name (UI host): a map whose changes recompose its readers. */
class ExplicitSizeMap<K, V> : MutableMap<K, V> by SnapshotStateMap()
