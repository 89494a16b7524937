package unnamed

import kotlinx.coroutines.CoroutineScope

/** Holds the coroutine scope of a window's recomposer work while it runs (UI host stand-in for a Compose UI holder). */
class ScopedNode {
    var scope: CoroutineScope? = null
}
