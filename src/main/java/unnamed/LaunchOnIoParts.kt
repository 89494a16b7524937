package unnamed

import androidx.compose.runtime.MutableState
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

// The names LaunchOnIoHandler reads: the signing keys' create and edit requests (BackgroundTask's
// kinds 15 and 16). Nothing in the first commit builds LaunchOnIoHandler; the requests, their tasks
// and the repository's scope are not in the first commit.

/** A new signing key's request. */
interface CreateInput

/** A signing key's edit request. */
interface EditInput

val ChatComposer.viewModelScope: CoroutineScope get() = notInFirstCommit("the tool center repository's scope")

/** Launches BackgroundTask (an R8 suspend lambda of one argument) in [context], its result dropped. */
fun CoroutineScope.launch(context: CoroutineContext, block: BackgroundTask): Job = launch(context) { block(this) }

/** The request's callback of a state held as cs4. */
@Suppress("UNCHECKED_CAST")
fun StateCallback(kind: Int, state: cs4<*>): StateCallback = StateCallback(kind, state as MutableState<Any?>)

/** Kinds 15 and 16: the signing key's create or edit [request], then [onResult] (not in the first commit). */
fun BackgroundTask(
    composer: ChatComposer,
    request: Any,
    callback: StateCallback,
    onResult: (Any) -> Unit,
    completion: Any?,
    kind: Int,
): BackgroundTask = notInFirstCommit("the signing key's request (kind $kind)")
