package unnamed

import android.os.Environment
import java.io.File
import kotlinx.coroutines.CoroutineScope

// The workspace view model's jobs (ToolViewModel launches them; their bodies are written here).

/** Where a project's folder lives: the app's own workspace or the shared storage. */
enum class WorkspaceLocation { INTERNAL, SHARED }

/** How a new project is filled: left empty, cloned from Git, or scaffolded. */
enum class ProjectSource { EMPTY, GIT_IMPORT, SCAFFOLD }

/** The options a scaffolded project is made with. */
class ProjectOptions(val values: Map<String, String> = emptyMap())

/** Told when a save ends: null on success, else the error. */
fun interface SaveListener {
    fun onResult(error: String?)
}

/** WorkflowHudLoop's kind 9: the cache size is read again; a failed read keeps the previous one. */
suspend fun CoroutineScope.InitialLoadTask(viewModel: ToolViewModel, kind: Int) {
    WorkflowHudLoop(viewModel, kind).invoke(this)
}

/** The tools in use follow the calls in progress: kind 0 with the new list, other kinds read it. */
fun ToolStateCollector(viewModel: ToolViewModel, kind: Int, calls: List<Any>? = null) {
    viewModel._tools.value = (calls ?: viewModel.callManager.currentCalls.value).toSet()
}

/** The view model is busy while calls are in progress. */
suspend fun ToolEventTask(viewModel: ToolViewModel, kind: Int) {
    viewModel.callState.collect { calls -> viewModel._isBusy.value = calls.isNotEmpty() }
}

/** The history of [name]: its items whose text holds [filter]. */
fun ToolFilterTask(viewModel: ToolViewModel, name: String, filter: String, kind: Int) {
    viewModel._history.value = viewModel.items.value.filter { item ->
        item.toString().contains(name) && item.toString().contains(filter, ignoreCase = true)
    }
}

/** True when the project [name] lives on the shared storage, which needs the storage access. */
fun StorageAccessCheck(name: String, manager: CallManager): Boolean =
    name.isNotBlank() && File(Environment.getExternalStorageDirectory(), name).exists()

/** Runs [action] on the selected name, then [success]; a failure shows the error [errorRes]. */
suspend fun CoroutineState(viewModel: ToolViewModel, action: suspend (Any?) -> Unit, success: (Any?) -> Unit, errorRes: Int, kind: Int) {
    val name = viewModel.selectedName.value ?: return
    try {
        action(name)
        success(name)
    } catch (e: Exception) {
        viewModel._error.value = e.message ?: viewModel.context.getString(errorRes)
    }
}

/** Writes [content] to [path] of the project [name] and tells [listener]. */
suspend fun SaveCoroutine(viewModel: ToolViewModel, name: String, path: String, content: String, listener: SaveListener, kind: Int) {
    viewModel._isSaving.value = true
    val error = try {
        File(path).apply { parentFile?.mkdirs() }.writeText(content)
        null
    } catch (e: Exception) {
        e.message ?: "保存失败"
    }
    viewModel._isSaving.value = false
    listener.onResult(error)
}

/**
 * Creates the project [name] through ProjectCreationTask: from the template [templateId] (its
 * [variables], [scriptsAuthorized] to run its scripts), or by [source] (empty, a Git clone of
 * [gitUrl], a scaffold with [options]); [postProcess] tidies a scaffold's output and
 * [fallbackPackageName] is the package when the template's is not given. The project joins the
 * list, a failure shows its message. The running flag is cleared at the end.
 */
suspend fun ToolLaunch(
    viewModel: ToolViewModel, name: String, location: WorkspaceLocation, linkPath: String, source: ProjectSource,
    templateId: String, options: ProjectOptions?, scriptsAuthorized: Boolean, gitUrl: String,
    variables: Map<String, String>, fallbackPackageName: String, postProcess: Boolean,
) {
    try {
        val outcome = ProjectCreationTask(
            name, viewModel.callManager, templateId, location, linkPath, source, gitUrl, variables,
            scriptsAuthorized, options ?: ProjectOptions(), postProcess, fallbackPackageName,
        ).run()
        when (outcome) {
            is ProjectOutcome.Success -> viewModel._items.value = viewModel._items.value + outcome.project
            is ProjectOutcome.Failure -> viewModel._error.value = outcome.error.message
        }
    } finally {
        viewModel._isRunning.value = false
    }
}
