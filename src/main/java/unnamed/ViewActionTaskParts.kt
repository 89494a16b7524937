package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

// Names ViewActionTask reads. Where the first commit does not hold a body, running it fails through
// NotInFirstCommit.

/** Kind 0's context (its action is UiActionRunnerParts' ActionResult): not in the first commit. */
interface ActionContext

/** What kind 7 launches with the sheet (Material3's predictive back progress): not in the first commit. */
interface SourceEntry

/** A form's chosen entry (kind 9): not in the first commit. */
interface FormSelection

/** A form dialog's state that kind 9 fills: the chosen entry, its inputs and their details. */
class FormState {
    val selection = MutableStateFlow<FormSelection?>(null)
    val entries = MutableStateFlow<List<*>>(emptyList<Any?>())
    val details = MutableStateFlow<List<*>>(emptyList<Any?>())
}

/** A suggested value of a template variable (kind 12 applies the first one). */
interface VariableSuggestion {
    val value: Any?
}

/** Three animation vectors kind 6 sets at once; the animation that reads them is not in the first commit. */
class AnimationVectors {
    var primaryValue: ValueSnapshot? = null
    var secondaryValue: ValueSnapshot? = null
    var fallbackValue: ValueSnapshot? = null
}

/** A value an animation holds: not in the first commit. */
interface ValueSnapshot

/** Kind 4's launched job on the runtime view model ([kind] 7 of its class): not in the first commit. */
class RuntimeConfirmTask(
    private val viewModel: CoroutineHost,
    private val id: String,
    private val message: String,
    private val templateId: String,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        NotInFirstCommit("the runtime view model's confirmed action (kind $kind)").invoke()
    }
}

/** A job's completion handler: [kind] 8 runs the callback once the job is done; others are not in the first commit. */
class TaskCallback(private val kind: Int, private val callback: Any?) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        if (kind == 8) (callback as Task).invoke() else NotInFirstCommit("TaskCallback's kind $kind").invoke(cause)
    }
}

/** A launched sheet animation ([kind] 0: the predictive back progress back to rest): not in the first commit. */
class SheetExpandAction(private val target: Any?, @Suppress("UNUSED_PARAMETER") continuation: Any?, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        NotInFirstCommit("SheetExpandAction's kind $kind").invoke()
    }
}

/** A name for a workspace entry: not blank, no path separators or NUL, not "." or "..". */
object WorkspaceNameValidator {
    fun isValid(name: String): Boolean =
        name.isNotBlank() && name != "." && name != ".." && name.none { it == '/' || it == '\\' || it == '\u0000' }
}

/**
 * What follows a workspace file operation once it succeeded (ToolViewModel.runUpdate): a note of it where the screen
 * shows its messages. [kind] 2 a rename to [newName] (ViewActionTask); the explorer's 0 a new file, 1 a new folder.
 */
class WorkspaceRenameAction(
    private val viewModel: ToolViewModel,
    private val newName: String,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    private val kind: Int,
) {
    suspend fun invoke(): Any? {
        val done = when (kind) {
            0 -> "已创建文件："
            1 -> "已创建文件夹："
            2 -> "已重命名为："
            else -> throw IllegalArgumentException("WorkspaceRenameAction kind $kind")
        }
        viewModel.showMessage(done + newName, false)
        return Unit
    }
}
