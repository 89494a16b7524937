package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * The app-wide navigation bus: a request to open a destination, sent from outside the screens
 * (a notification, a service). The last request is replayed to a late collector until it is
 * taken, then the replay is reset so it is not handled twice.
 */
class ReplayResetHolder {
    private val requests = MutableSharedFlow<Any>(replay = 1, extraBufferCapacity = 8)
    val destinations: SharedFlow<Any> = requests.asSharedFlow()

    fun navigate(destination: Any) {
        requests.tryEmit(destination)
    }

    /** Marks the replayed request as handled. */
    @OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
    fun consumed() {
        requests.resetReplayCache()
    }
}
