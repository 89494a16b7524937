package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

// The names GuardedActions reads; nothing in the first commit builds GuardedActions.

/** Launches AdbTaskCoroutine (an R8 suspend lambda of one argument) as `launch(block = ...)` does: given the scope, its result dropped. */
fun CoroutineScope.launch(block: AdbTaskCoroutine): Job = launch { block(this) }

/** Kind 1: what gets the pending texts and flag. */
interface PendingPayload {
    fun invoke(value: String?, text: String, secondText: String, flag: Boolean, extra: String?)
}

/** Kind 0's task (kind 9): runs [action] with [context] while [running]; its body is not in the first commit. */
class ContextTaskCoroutine(
    private val action: (Any?) -> Unit,
    private val running: MutableState<Boolean>,
    private val context: Any?,
    private val target: MutableState<Boolean>,
    private val result: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope): Unit = notInFirstCommit("ContextTaskCoroutine kind $kind")
}
