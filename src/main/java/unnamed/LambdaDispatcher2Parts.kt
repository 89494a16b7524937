package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

// LambdaDispatcher2's kinds: the rows, view models and lambdas they name. Kinds 6 (the chat's edited message sent again)
// and 24 (a model profile imported into the editor) run for real; the others have no builder in the first commit, and
// the lambdas among their parts whose bodies the first commit does not hold fail when run (NotInFirstCommit), naming
// what is missing.

/** A row of agent_tasks (kind 1 reads them by session). */
data class AgentTaskEntity(
    val id: String,
    val sessionId: String,
    val title: String,
    val description: String,
    val status: String,
    val createdAt: Long,
    val updatedAt: Long,
    val errorMessage: String?,
    val progress: Float,
    val operationId: String?,
    val startedAt: Long?,
    val completedAt: Long?,
    val nextRunAt: Long?,
    val attemptCount: Int,
    val maxAttempts: Int,
    val autoResume: Boolean,
    val lastRound: Int,
    val maxRounds: Int,
    val statusDetail: String?,
)

/** Kind 6: runs the session's [continuation] (an edited message sent again in its place) on the repository's scope. */
class SessionTaskRunner(
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val repository: ChatRepository2,
    private val sessionId: String,
    private val continuation: MessageResendContinuation,
    @Suppress("UNUSED_PARAMETER") extra: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        repository.logger.log(sessionId, "Run", "message edited and sent again", null)
        continuation.resend()
    }
}

/** Kind 4: what a rename dialog renames, by [id]. */
interface RenameTarget {
    val id: String
}

/** Kind 24: the model editor's fields an imported profile fills, and the codec that reads the import (the package's text). */
interface ModelProfileViewModel {
    val profileCodec: ProfileCodec
    val provider: MutableStateFlow<String>
    val baseUrl: MutableStateFlow<String>
    val apiKey: MutableStateFlow<String>
    val modelId: MutableStateFlow<String>
    val modelName: MutableStateFlow<String>
    val importedProfile: MutableStateFlow<top.meltador.taixu.core.model.AiModelProfileExport?>
}

/** Reads an exported profile package from its text. */
interface ProfileCodec {
    fun decode(text: String): Result<Any?>
}

/** Kind 27's view model: whether a run is going. */
interface RequestViewModel {
    val isRunning: StateFlow<*>
}

/** Kind 27's submitted request. */
interface SubmitRequest

/** Kind 28's switch: its controller, state and task. */
interface ToggleController {
    companion object {
        @JvmStatic
        fun launchTask(controller: ToggleController, context: Any?, task: ToggleTask, mask: Int) =
            (controller as ScopeOwner).coroutineScope().launch { task(this) }
    }
}

/** The switch's state: whether its warning was acknowledged. */
interface ToggleState {
    val acknowledged: Boolean
}

/** Kind 28: the switch set to [enabled] (not in the first commit). */
class ToggleTask(controller: ToggleController, enabled: Boolean, completion: Any?, kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        NotInFirstCommit("the switch's task").invoke()
    }
}

/** Kind 27: the submitted request's task; kind 8: a skill run directly (neither is in the first commit). */
class SuspendTask(viewModel: Any, request: Any, callback: StateCallback?, completion: Any?, kind: Int) :
    suspend (CoroutineScope) -> Unit {
    /** Kind 8: UiActionFunction's direct run of a skill on the settings view model. */
    constructor(viewModel: ChatViewModel, track: DirectInvocationTrack, completion: Any?, kind: Int) : this(viewModel, track, null, completion, kind)

    override suspend fun invoke(scope: CoroutineScope) {
        NotInFirstCommit("the request's task").invoke()
    }
}

/** Kind 27: what runs when the request is done (not in the first commit). */
class StateCallback(kind: Int, state: androidx.compose.runtime.MutableState<Any?>) : ip2 by NotInFirstCommit("the request's callback")

/** A view model's scope, by its R8 name. */
object ScopeProvider {
    @JvmStatic
    fun scopeOf(viewModel: Any): CoroutineScope = ViewModelScopes.scopeOf(viewModel as androidx.lifecycle.ViewModel)
}

/** Kinds 3 and 10: an accessibility action's and a menu item's callbacks (not in the first commit). */
class ScopeHandler(kind: Int, first: Any?, second: Any?) : xo2 by NotInFirstCommit("an action's callback")

/** Kind 10: a menu item's label and icon (not in the first commit). */
class ItemQuickLambda(kind: Int, item: ItemQuick) : mp2 by NotInFirstCommit("a menu item's label")

class ItemQuickContent(kind: Int, item: ItemQuick) : mp2 by NotInFirstCommit("a menu item's icon")

class RemoteActionLambda(kind: Int, action: Any?) : mp2 by NotInFirstCommit("a text action's label")

class RemoteIconContent(drawable: android.graphics.drawable.Drawable, kind: Int) : mp2 by NotInFirstCommit("a text action's icon")

class ClassificationClick(kind: Int, context: Context, classification: Any?) : xo2 by NotInFirstCommit("a text action's click")

class RemoteActionClick(kind: Int, action: Any?) : xo2 by NotInFirstCommit("a text action's click")

/** Kind 5: a list's divider, key and rows (not in the first commit). */
class ComposeLambda1(first: Any?, second: Any?, kind: Int) : np2 by NotInFirstCommit("a list's header")

class ListItemFactory(items: List<*>, kind: Int) : ip2 by NotInFirstCommit("a list's key")

class ListItemBlock(items: List<*>, first: Any?, second: Any?, kind: Int) : op2 by NotInFirstCommit4("a list's row")

/** Kind 7's parsed command line. */
interface CommandLineArgs

/** A four-argument content whose body is not in the first commit. */
private class NotInFirstCommit4(private val what: String) : op2 {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? = NotInFirstCommit(what).invoke(p1, p2, p3)
}
