package unnamed

import androidx.lifecycle.ViewModel
import java.io.File
import java.net.URL
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

// The storage page's view model and its jobs (ActionDispatcher: opcodes 2 to 4, UI action 8).

/** A folder the storage page lists ([id] is its path) and the names of what it holds. */
data class BuildEntry(val id: String, val items: List<String>)

/** Something that happened on the storage page, handed to the page's callback. */
interface BuildEvent

/** The part of the page's state a download reads: the mirror a download runs from, or null. */
interface BuildsState {
    val activeTask: String?
}

data class BuildsUiState(
    val entries: List<BuildEntry> = emptyList(),
    val loadingId: String? = null,
    override val activeTask: String? = null,
    val message: String? = null,
) : BuildsState

/** The storage page: the folders under [root] and their contents, and downloads into [root]. */
class BuildsViewModel(val root: File) : ViewModel() {
    val uiState = MutableStateFlow(BuildsUiState())
}

/** A download mirror, by its name. */
data class NamedBuildTarget(val name: String)

/**
 * Loads the storage page's entries: kind 0 every folder under the root, kind 1 the entry [id] again. [id] is
 * the page's loading id while it runs.
 */
class LoadBuildsAction(
    private val viewModel: BuildsViewModel,
    private val id: String,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    private fun entry(folder: File) = BuildEntry(folder.path, folder.list()?.sorted().orEmpty())

    override suspend fun invoke(scope: CoroutineScope) {
        val state = viewModel.uiState
        state.update { it.copy(loadingId = id) }
        try {
            if (kind == 0) {
                val entries = withContext(Dispatchers.IO) {
                    viewModel.root.listFiles()?.filter { it.isDirectory }?.sortedBy { it.name }?.map(::entry).orEmpty()
                }
                state.update { it.copy(entries = entries) }
            } else {
                val fresh = withContext(Dispatchers.IO) { entry(File(id)) }
                state.update { current -> current.copy(entries = current.entries.map { if (it.id == id) fresh else it }) }
            }
        } finally {
            state.update { it.copy(loadingId = null) }
        }
    }
}

/**
 * Downloads [url] from the mirror [mirror] into the page's root as [fileName]; the mirror is the page's active
 * task until it ends, and the page's message tells how it ended.
 */
class BuildLaunchCoroutine(
    private val viewModel: BuildsViewModel,
    private val mirror: String,
    private val url: Any?,
    private val fileName: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val state = viewModel.uiState
        state.update { it.copy(activeTask = mirror, message = null) }
        val message = try {
            val target = File(viewModel.root, fileName.toString())
            withContext(Dispatchers.IO) {
                target.parentFile?.mkdirs()
                URL(url.toString()).openStream().use { input -> target.outputStream().use { input.copyTo(it) } }
            }
            "已下载 " + target.name
        } catch (e: Exception) {
            "下载失败：" + (e.message ?: e.toString())
        }
        state.update { it.copy(activeTask = null, message = message) }
    }
}
