package unnamed

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import java.io.InputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import top.meltador.taixu.core.model.workflow.WorkflowNode
import top.meltador.taixu.template.ProjectTemplateManifest

// The names UiActionRunner's kinds read (see TaskContinuationParts.kt for the way they are written).

// Kind 1: an action its host performs
interface ActionHost {
    fun perform(callback: ActionCallback, target: ActionTarget, text: String, result: ActionResult)

    // ActionCoroutine kind 1: the selected text with its range, and who hears it
    fun currentSelection(): Pair<String, androidx.compose.runtime.State<Any?>>?
    val textHandler: Any?
}

interface ActionResult


// Kind 3: a file's import
interface ImportViewModel {
    val repository: Any?

    // LambdaDispatcher's else kind: the import's state and busy flag, and the import of a picked document
    val state: kotlinx.coroutines.flow.StateFlow<Any?>
    val busy: kotlinx.coroutines.flow.StateFlow<Boolean>

    suspend fun importFrom(uri: android.net.Uri)

    companion object {
        val items: Any? get() = notInFirstCommit("the import's list")
    }
}

class ImportFlowBlock(
    private val repository: Any?,
    private val name: String,
    private val stream: InputStream,
    private val size: Long?,
    private val completion: Any?,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        notInFirstCommit("the file's import")
    }
}

// Kind 4: launched on a tap while its flag is clear
class GuardedLaunchBlock(
    private val context: Context,
    private val flag: MutableState<Boolean>,
    private val value: Any?,
    private val text: String,
    private val completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        notInFirstCommit("the action launched on $text")
    }
}

// Kind 5: the editor's fields set back
@Suppress("UNUSED_PARAMETER")
fun resetEditorState(
    holder: CoroutineScopeHolder,
    first: MutableState<Any?>,
    second: MutableState<Any?>,
    third: MutableState<Any?>,
    fourth: MutableState<Any?>,
    value: Any?,
    text: String,
    other: String,
): Unit = notInFirstCommit("the editor's reset")

// Kind 6: the terminal session close's callback (ToolTask kind 3); kind 1 (TerminalStateHandler) opens a
// shared-storage folder once the storage access is there
class ToolTask private constructor(
    private val single: Boolean,
    private val context: Context?,
    private val viewModel: ToolViewModel?,
    private val path: String?,
    private val kind: Int,
) : ip2, (CoroutineScope, kotlin.coroutines.Continuation<Unit>) -> Any? {
    constructor(single: Boolean, context: Context, kind: Int) : this(single, context, null, null, kind)

    constructor(viewModel: ToolViewModel, path: String, @Suppress("UNUSED_PARAMETER") completion: Any?, kind: Int) :
        this(false, null, viewModel, path, kind)

    /** Kind 3, after a session's close ([p1] whether it closed): says it closed, and that a new one opened when it was the only one. */
    override fun invoke(p1: Any?): Any? {
        if (kind != 3) return notInFirstCommit("the tool center's task callback (kind $kind)")
        if (p1 == true) Toast.makeText(context, if (single) "会话已关闭，已新建一个会话" else "会话已关闭", Toast.LENGTH_SHORT).show()
        return Unit
    }

    /** Launched as a suspend block: the storage access is checked again for [path]; once it is there the folder opens and no path waits. */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, continuation: kotlin.coroutines.Continuation<Unit>): Any? {
        val model = viewModel!!
        val body: suspend (CoroutineScope) -> Unit = {
            model.checkStorageAccess(path!!)
            if (!model.needsStoragePermission.value) {
                model.pendingPath.value = null
                model.openWorkspace(path)
            }
        }
        return (body as (CoroutineScope, kotlin.coroutines.Continuation<Unit>) -> Any?).invoke(scope, continuation)
    }
}

// Kinds 10 and 11: a workflow session on the screen
interface WorkflowSession {
    val nodeId: String
    val isActive: Boolean
}

// Kind 12: a project imported into the build page
interface ImportedProject

// Kind 13: the build settings page and the platform its selection is kept for
typealias WorkspaceViewModel = SelectionState
typealias WorkspaceTask = WorkspaceHost

// Kind 14: a template of the project wizard and its form's state
class TemplateEntry(@JvmField val manifest: ProjectTemplateManifest)

enum class FormStatus { EMPTY }

// Kind 15: a settings switch, by its index
interface SettingsToggle {
    val index: Int
}
