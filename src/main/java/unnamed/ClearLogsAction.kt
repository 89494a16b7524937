/*
 * Runs a clear-logs action in one of two ways. When built with the secondary constructor it calls
 * the receiver's clearAgentLogs. When built with all its collaborators it reads a key, clears the
 * shared state and may start one view-model job. Mode 0 uses primaryRequest and a RequestJob, and
 * any other mode uses secondaryRequest and a RequestAction. A job starts only when the matching
 * pending slot is empty.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ClearLogsAction(
    private val request: State<String?>?,
    private val viewModel: CoroutineScopeHolder?,
    private val state: MutableState<Any?>?,
    private val scope: CoroutineScope?,
    private val callback: Repository?,
    private val mode: Int
) : ActionCallback {
    /**
     * Set only by the secondary constructor; the primary constructor leaves it null.
     */
    private var receiver: Any? = null

    /** Kind 27: a reference to [receiver]'s function of no arguments (AgentDebugLogScreen: CoroutineHost.clearAgentLogs). */
    constructor(
        @Suppress("UNUSED_PARAMETER") arity: Int, receiver: Any?, @Suppress("UNUSED_PARAMETER") owner: Class<*>,
        @Suppress("UNUSED_PARAMETER") name: String, @Suppress("UNUSED_PARAMETER") signature: String,
        @Suppress("UNUSED_PARAMETER") flags: Int, kind: Int,
    ) : this(null, null, null, null, null, kind) {
        this.receiver = receiver
    }

    override fun invoke() {
        // A null in any one of the five collaborators sends the call down the receiver path, and
        // the secondary constructor passes null for all five.
        if (request == null || viewModel == null || state == null || scope == null || callback == null) {
            (receiver as CoroutineHost).clearAgentLogs()
            return
        }
        val key = request.value
        // The state is cleared before the mode check, so it is reset even when a job is already
        // pending and nothing new is launched.
        state.value = null
        when (mode) {
            0 -> {
                val launcher = StringLauncher(scope, callback, 0)
                val pending = viewModel.primaryRequest
                // Start only when no request of this kind is running
                if (pending.value == null) {
                    // Filling the slot before launching means a second invoke finds it non-null
                    // and starts nothing until the slot is emptied again.
                    pending.value = key
                    ViewModelScopes.scopeOf(viewModel).launch(block = RequestJob(viewModel, key, launcher, null, 27))
                }
            }
            else -> {
                val launcher = StringLauncher(scope, callback, 1)
                val pending = viewModel.secondaryRequest
                if (pending.value == null) {
                    pending.value = key
                    ViewModelScopes.scopeOf(viewModel).launch(block = RequestAction(26, null, viewModel, launcher, key))
                }
            }
        }
    }
}
