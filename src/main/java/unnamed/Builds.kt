package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.io.File
import java.net.URL
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// The storage page's view model and its jobs (ActionDispatcher: opcodes 2 to 4, UI action 8).

/** A folder the storage page lists ([id] is its path) and the names of what it holds; its size is that of its files. */
data class BuildEntry(val id: String, val items: List<String>) : StorageItem() {
    init {
        sizeBytes = File(id).walkTopDown().filter { it.isFile }.sumOf { it.length() }
    }
}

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
    /** The storage scan the page shows, null until the first one ends. */
    val usage: StorageUsage? = null,
    /** What is being cleaned ("entry_" and a category key, or [BuildsViewModel.SAFE_CLEANUP]), or null. */
    val clearingKey: String? = null,
    /** The cleaning the page asks to confirm (a category key or [BuildsViewModel.SAFE_CLEANUP]), or null. */
    val pendingTarget: String? = null,
    /** Whether [message] tells of a failure. */
    val isError: Boolean = false,
) : BuildsState {
    /** The entries, or null while none is held. */
    val builds: List<BuildEntry>? get() = entries.ifEmpty { null }
}

/**
 * The storage page: the folders under [root] and their contents, downloads into [root], and the
 * storage by category from [storage], whose categories it cleans.
 */
class BuildsViewModel(val root: File, val storage: StorageRepository) : ViewModel(), StorageViewModel {
    val uiState = MutableStateFlow(BuildsUiState())

    /** Scans the storage again; the last figures stay while it runs and when it fails. */
    fun loadUsage() {
        viewModelScope.launch {
            val usage = runCatching { storage.loadUsage() }.getOrNull() ?: uiState.value.usage
            uiState.update { it.copy(usage = usage) }
        }
    }

    /** Asks to confirm the cleaning of [target] (a category key or [SAFE_CLEANUP]). */
    fun requestClean(target: String) = uiState.update { it.copy(pendingTarget = target) }

    fun dismissClean() = uiState.update { it.copy(pendingTarget = null) }

    /** Cleans what the page asked to confirm; nothing while another cleaning runs. */
    fun confirmClean() {
        val state = uiState.value
        val target = state.pendingTarget ?: return
        if (state.clearingKey != null) return
        val categories = state.usage?.categories.orEmpty().filterIsInstance<StorageCategory>()
        viewModelScope.launch {
            if (target == SAFE_CLEANUP) {
                cleanSafe(categories)
            } else {
                AgentTaskContinuation(this@BuildsViewModel, "", target, categories.firstOrNull { it.key == target }?.title ?: target).invoke(this)
            }
        }
    }

    // 一键安全清理: every safe category.
    private suspend fun cleanSafe(categories: List<StorageCategory>) {
        uiState.update { it.copy(clearingKey = SAFE_CLEANUP, pendingTarget = null) }
        val failed = withContext(Dispatchers.IO) {
            StorageRepository.SAFE_KEYS.filter { StorageTask(it, storage, null, 0).invoke(this) !is SuccessOutcome }
        }
        val names = failed.map { key -> categories.firstOrNull { it.key == key }?.title ?: key }
        finish(failed.isNotEmpty(), if (failed.isEmpty()) "安全清理完成" else "未能清理：" + names.joinToString("、"))
    }

    // Keeps the previous usage figures if reloading them fails.
    private suspend fun finish(isError: Boolean, message: String) {
        val latest = runCatching { storage.loadUsage() }.getOrNull() ?: uiState.value.usage
        uiState.update { it.copy(usage = latest, clearingKey = null, message = message, isError = isError) }
    }

    companion object {
        /** The cleaning of every safe category at once. */
        const val SAFE_CLEANUP = "safe_cleanup"
    }

    // BuildsStateUpdater reads these.
    val state get() = uiState

    /** Loads every entry again, or resets the page to its first state. */
    fun onEvent(event: BuildEvent) {
        when (event) {
            LoadBuildsEvent -> viewModelScope.launch(block = LoadBuildsAction(this, "all_project_builds", null, 0))
            ResetBuildsEvent -> uiState.value = BuildsUiState()
            else -> NotInFirstCommit("the storage page's event $event").invoke()
        }
    }
}

object LoadBuildsEvent : BuildEvent

object ResetBuildsEvent : BuildEvent

/** A download mirror, by its name. */
data class NamedBuildTarget(override val name: String) : MirrorChoice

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
                URL(url.toString()).openStream().use { input ->
                    try {
                        target.outputStream().use { input.copyTo(it) }
                    } catch (e: Exception) {
                        target.delete()
                        throw e
                    }
                }
            }
            "已下载 " + target.name
        } catch (e: Exception) {
            "下载失败：" + (e.message ?: e.toString())
        }
        state.update { it.copy(activeTask = null, message = message) }
    }
}
