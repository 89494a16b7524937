package unnamed

import androidx.lifecycle.Lifecycle

/** Stand-in for a LifecycleOwner under a renamed name: what owns a window's recomposer. */
interface LifecycleHost {
    fun lifecycle(): Lifecycle
}
