package unnamed

import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// The names StateSyncTask reads (brought in with it for the workspace's import form, WorkspaceComposable's mode 2).

// Its type 2, the import form: the source, the picked folder, the project's type and the repository's transport
typealias RepoSource = SourceType
typealias LocalRepo = RemoteInfo
typealias SyncOption = ProjectType
typealias RemoteTarget = RepoUrlType

/** The import form's resets. */
object FormStates {
    /**
     * Clears the form after an import starts: the location menu closed ([menu]), the name, location, type, picked folder,
     * address and transport back to their first values, the banner ([banner]) hidden; the source stays.
     */
    @JvmStatic
    fun reset(menu: MutableValue<Any?>, source: MutableValue<Any?>, name: MutableValue<Any?>, location: MutableValue<Any?>,
        type: MutableValue<Any?>, picked: MutableValue<Any?>, address: MutableValue<Any?>, transport: MutableValue<Any?>, banner: MutableValue<Any?>) {
        menu.value = false
        name.value = ""
        location.value = ""
        type.value = ProjectType.GENERAL
        picked.value = null
        address.value = ""
        transport.value = RepoUrlType.HTTPS
        banner.value = false
    }

    @JvmStatic
    fun setFlag(flag: MutableValue<Any?>, value: Boolean) {
        flag.value = value
    }
}

/** The folder in the workspace an import goes to: [location] ("projects/demo"), else the project's [name]. */
private fun importFolder(location: String, name: String): String = location.trim().trim('/').ifBlank { name.trim() }

/**
 * Creates the project [name] at [location] (ToolLaunch: an empty project, which joins the list), then runs [fill] in
 * its folder with its [type]'s marker; a failure removes the project again and shows its message. [ToolViewModel.isLocal]
 * is set meanwhile.
 */
private suspend fun importProject(viewModel: ToolViewModel, name: String, location: String, type: ProjectType, fill: suspend (File) -> Unit) {
    viewModel.isLocal.value = true
    try {
        val before = viewModel._error.value
        ToolLaunch(viewModel, name.trim(), WorkspaceLocation.INTERNAL, "/workspace/" + importFolder(location, name), ProjectSource.EMPTY, "", null,
            false, "", emptyMap(), "", false)
        val project = viewModel.items.value.lastOrNull { it is ProjectEntity && it.name == name.trim() } as ProjectEntity?
        if (project == null || viewModel._error.value != before && viewModel._error.value != null) return
        try {
            fill(File(project.path))
            CallManager.writeProjectMarker(File(project.path), type, ProjectOrigin.IMPORT)
            viewModel.loadProjects()
        } catch (e: kotlinx.coroutines.CancellationException) {
            throw e
        } catch (e: Exception) {
            viewModel.callManager.deleteProject(project.name)
            viewModel._items.value = viewModel._items.value.filter { it != project }
            viewModel.showError(e.message ?: "导入失败", true)
        }
    } finally {
        viewModel.isLocal.value = false
    }
}

/** Kind 28: imports the picked document ([picked]) as the project [name] at [location]: it is copied into the project's folder. */
class LocalSaveTask(
    private val viewModel: ToolViewModel, private val name: String, private val location: String, private val type: ProjectType,
    private val picked: RemoteInfo, @Suppress("UNUSED_PARAMETER") completion: Any?, private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        importProject(viewModel, name, location, type) { root ->
            withContext(Dispatchers.IO) {
                val input = viewModel.context.contentResolver.openInputStream(android.net.Uri.parse(picked.uri))
                    ?: error("无法读取：" + picked.name)
                input.use { stream -> File(root, picked.name).outputStream().use { stream.copyTo(it) } }
            }
        }
    }
}

/**
 * Kind 20: imports the Git repository [url] as the project [name] at [location]: RepoUrlValidator checks the address for
 * its [transport] and clones it, git's progress going to the view model's clone progress (TerminalStateHandler kind 3).
 */
class RemoteSaveTask(
    private val viewModel: ToolViewModel, private val name: String, private val location: String, private val type: ProjectType,
    private val url: String, private val transport: RepoUrlType, @Suppress("UNUSED_PARAMETER") completion: Any?, private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.cloneProgress.value = null
        importProject(viewModel, name, location, type) { root ->
            RepoUrlValidator(viewModel.callManager, url, transport, TerminalStateHandler(viewModel, 3)).validate(root, false)
        }
    }
}

/** Its type 0: the sheet's animated resync (the five holders and the states it reads): not in the first commit. */
class SyncStateTask(
    private val choice: AnimatableHolder<*, *>, private val name: MutableValue<*>, private val flag: AnimatableHolder<*, *>,
    private val option: AnimatableHolder<*, *>, private val input: AnimatableHolder<*, *>, private val detail: AnimatableHolder<*, *>,
    private val source: MutableValue<*>, private val value: MutableValue<*>, @Suppress("UNUSED_PARAMETER") completion: Any?, private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        NotInFirstCommit("StateSyncTask's animated resync (SyncStateTask kind $kind)").invoke()
    }
}
