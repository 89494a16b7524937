package unnamed

import androidx.compose.runtime.snapshots.Snapshot
import kotlin.coroutines.CoroutineContext

/**
 * Stand-in for a window's Recomposer under a renamed name (UI host). [context] is the context the
 * window's work gets, [dispatcher] the context its loop runs in. The UI host recomposes on
 * snapshot writes by itself, so the loop ([HostWork]) only hands the snapshot's changes on once a
 * frame until it is cancelled.
 */
class SessionHost(val context: CoroutineContext, val dispatcher: CoroutineContext) {
    // What ActionDispatcher's case 10 reads of the window: whether it takes input ([enabled]), its state
    // writes not yet sent to their observers ([pendingState]), and the composition locals given to it.
    @JvmField var enabled = true
    val pendingState = PendingState
    val locals = HashMap<Any, Any?>()

    /** The value of [local] given to the window, else the local's default. */
    fun readLocal(local: l22): Any? = if (locals.containsKey(local)) locals[local] else local.defaultValue()

    object PendingState {
        fun flush() = Snapshot.sendApplyNotifications()
    }
}
