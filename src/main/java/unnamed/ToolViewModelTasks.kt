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
suspend fun CoroutineState(viewModel: ToolViewModel, action: (Any?) -> Unit, success: (Any?) -> Unit, errorRes: Int, kind: Int) {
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
 * Creates the project [name]'s folder in the app's workspace (or the shared storage); unless
 * [prepareOnly], the project joins the list. The running flag is cleared at the end.
 */
suspend fun ToolLaunch(
    viewModel: ToolViewModel, name: String, location: WorkspaceLocation, linkPath: String, source: ProjectSource,
    apkPath: String, options: ProjectOptions?, customPackage: Boolean, gitUrl: String,
    permissions: Map<String, Boolean>, active: String, prepareOnly: Boolean,
) {
    try {
        val root = if (location == WorkspaceLocation.INTERNAL) File(viewModel.context.filesDir, "workspace") else Environment.getExternalStorageDirectory()
        val dir = File(root, linkPath.trim('/').ifBlank { name.trim() })
        check(dir.isDirectory || dir.mkdirs()) { "无法创建或访问关联目录" }
        if (!prepareOnly) viewModel._items.value = viewModel._items.value + dir.name
    } catch (e: Exception) {
        viewModel._error.value = e.message
    } finally {
        viewModel._isRunning.value = false
    }
}
