package unnamed

import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// The workspace screen's models and jobs on ToolViewModel (ActionDispatcher's UI actions 25, 26, 28 and the
// file action of its else branch).

/** A file or folder of a workspace: [relativePath] from the workspace's root (also read as [path]). */
data class WorkspaceEntry(
    @JvmField val name: String,
    val relativePath: String,
    val directory: Boolean,
    val size: Long,
    val lastModified: Long,
    val extension: String,
) {
    val path: String get() = relativePath
}

/** The entry a file action was chosen on. */
data class SelectedFile(val entry: WorkspaceEntry)

/**
 * A project of the workspace list: its folder's name ([id]) and the [name] shown (also read as
 * [label]); as CallManager reads it from `workspaces`, its folder's [path], its [type] and when it
 * was created (the workshop builds it from there).
 */
data class ProjectEntity(
    val id: String,
    val name: String,
    val path: String = "",
    val type: ProjectType = ProjectType.GENERAL,
    val createdAt: Long = 0L,
) {
    val label: String get() = name
}

/** The folder of the workspace [name] (ToolLaunch makes the app's own ones there). */
internal fun workspaceDir(viewModel: ToolViewModel, name: String) = File(File(viewModel.context.filesDir, "workspace"), name)

/** Kind 2: deletes the entry [name] of the folder the screen shows in the workspace [workspace] (SuspendWorkflowTask kind 3). */
class WorkspaceStepCoroutine(
    private val viewModel: ToolViewModel,
    private val workspace: String,
    private val name: String,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val kind: Int,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(selected: Any?) {
        val folder = viewModel.currentPath.value
        SuspendWorkflowTask(viewModel.controller.files, workspace, if (folder.isEmpty()) name else "$folder/$name", null, 3).invoke()
    }
}

/** Kind 1: the screen's folder is listed again. */
class ToolStepCoroutine(private val kind: Int, @Suppress("UNUSED_PARAMETER") completion: Any?, private val viewModel: ToolViewModel) : (Any?) -> Unit {
    override fun invoke(selected: Any?) {
        viewModel.reload()
    }
}

/** Kind 0: deletes the project [projectId], its folder and its place in the list. */
class ProjectStepCoroutine(
    private val viewModel: ToolViewModel,
    private val projectId: String,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val deleted = withContext(Dispatchers.IO) { workspaceDir(viewModel, projectId).deleteRecursively() }
        if (deleted) {
            viewModel._items.value = viewModel._items.value.filter { it != projectId && (it as? ProjectEntity)?.id != projectId }
        } else {
            viewModel._error.value = "无法删除项目 $projectId"
        }
    }
}

/** Kind 0: deletes the file at [path] of the current workspace, then lists the screen's folder again. */
class FileStepCoroutine(
    private val viewModel: ToolViewModel,
    private val path: String,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val workspace = viewModel.currentWorkspace.value ?: return
        val deleted = File(workspaceDir(viewModel, workspace), path).deleteRecursively()
        if (!deleted) viewModel._error.value = "无法删除 $path"
        viewModel.reload()
    }
}
