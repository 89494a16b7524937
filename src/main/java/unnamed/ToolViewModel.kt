package unnamed

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Environment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import top.meltador.taixu.core.datastore.SettingsStore

/**
 * Each piece of state pairs a MutableStateFlow with a read-only asStateFlow view of it for
 * observers.
 */
class ToolViewModel
    constructor(
        val context: Context,
        val callManager: CallManager,
        val homeScreenStore: HomeScreenStore,
        val chatComposer: ChatComposer,
        modelStateHolder: ModelStateHolder,
        homeScreenCache: HomeScreenCache,
        val shortcutHelper: ShortcutHelper,
        val settingsStore: SettingsStore,
    ) : ViewModel() {
        // Eagerly keeps settings collected from construction onward, even with no observer; the
        // value is an empty set until the store first emits.
        val settingsState = settingsStore.settings.stateIn(viewModelScope, SharingStarted.Eagerly, emptySet())

        val _items = MutableStateFlow<List<Any>>(emptyList())
        val items = _items.asStateFlow()
        val _selected = MutableStateFlow<Any?>(null)
        val selected = _selected.asStateFlow()
        val _details = MutableStateFlow<Set<Any>>(emptySet())
        val details = _details.asStateFlow()
        // The cast throws ClassCastException for any other ModelStateHolder implementation.
        // WhileSubscribed(5_000) keeps the upstream running for 5 s after the last observer
        // leaves, so a brief gap does not restart it.
        val isReady = (modelStateHolder as ModelStateHolderImpl).currentModel
            .map { it != null }
            .stateIn(viewModelScope, kotlinx.coroutines.flow.SharingStarted.WhileSubscribed(5_000), false)
        val _error = MutableStateFlow<String?>(null)
        val error = _error.asStateFlow()

        val _tools = MutableStateFlow<Set<Any>>(emptySet())
        val tools = _tools.asStateFlow()
        val _isBusy = MutableStateFlow(false)
        val isBusy = _isBusy
        val _pending = MutableStateFlow<Any?>(null)
        val pending = _pending.asStateFlow()

        // The cache folder and its size (WorkflowHudLoop's kind 9 reads it).
        val cacheSource = homeScreenCache.source
        val cacheSize = MutableStateFlow(0L)

        init {
            // Initializers run in declaration order, so properties declared below this block are
            // not yet set when this work is launched.
            viewModelScope.launch(Dispatchers.IO) { InitialLoadTask(this@ToolViewModel, 9) }
            refreshToolStates()
        }

        val _isVisible = MutableStateFlow(true)
        val isVisible = _isVisible.asStateFlow()
        // The onEach side effect runs only while someone collects callState, because sharing stops
        // 5 s after the last subscriber.
        val callState = callManager.currentCalls
            .onEach { ToolStateCollector(this@ToolViewModel, 0, it) }
            .stateIn(viewModelScope, kotlinx.coroutines.flow.SharingStarted.WhileSubscribed(5_000), emptyList())

        val _query = MutableStateFlow<String?>(null)
        val query = _query.asStateFlow()

        val _isSearching = MutableStateFlow(false)
        val isSearching = _isSearching.asStateFlow()

        val _isRunning = MutableStateFlow(false)
        val isRunning = _isRunning.asStateFlow()

        val _pendingAction = MutableStateFlow<String?>(null)
        val pendingAction = _pendingAction.asStateFlow()

        val progress = homeScreenStore.dialog
            .map { it?.content }
            .stateIn(viewModelScope, kotlinx.coroutines.flow.SharingStarted.WhileSubscribed(5_000), homeScreenStore.dialog.value?.content)
        val status = homeScreenStore.dialog
            .map { it?.content?.persistent }
            .stateIn(viewModelScope, kotlinx.coroutines.flow.SharingStarted.WhileSubscribed(5_000), null)
        val _isSaving = MutableStateFlow(false)
        val isSaving = _isSaving.asStateFlow()

        val cacheStatus = homeScreenCache.source.entries
            .stateIn(viewModelScope, kotlinx.coroutines.flow.SharingStarted.WhileSubscribed(5_000), emptyList())
        val _selectedName = MutableStateFlow<String?>(null)
        val selectedName = _selectedName.asStateFlow()
        val _filter = MutableStateFlow("")
        val filter = _filter.asStateFlow()
        val _history = MutableStateFlow<List<Any>>(emptyList())
        val history = _history.asStateFlow()
        val _isRefreshing = MutableStateFlow(false)
        val isRefreshing = _isRefreshing.asStateFlow()
        val _needsStoragePermission = MutableStateFlow(false)
        val needsStoragePermission = _needsStoragePermission.asStateFlow()
        val _pendingTool = MutableStateFlow<String?>(null)
        val pendingTool = _pendingTool.asStateFlow()
        val _searchText = MutableStateFlow("")
        val searchText = _searchText.asStateFlow()
        val _inputText = MutableStateFlow("")
        val inputText = _inputText.asStateFlow()
        // A plain field, so changing it notifies no observer.
        var lastQuery = ""

        val _showDialog = MutableStateFlow(false)
        val showDialog = _showDialog.asStateFlow()
        val _showConfirm = MutableStateFlow(false)
        val showConfirm = _showConfirm.asStateFlow()

        init {
            // This runs after every property above is initialized, on viewModelScope's default
            // dispatcher.
            viewModelScope.launch { ToolEventTask(this@ToolViewModel, 1) }
        }

        fun launchTool(
            packageName: String,
            installer: ProjectSource,
            apkPath: String = "",
            descriptor: ProjectOptions? = null,
            customPackage: Boolean = false,
            declaredPermissions: Map<String, String> = emptyMap(),
            declaredActive: String = "",
            prepareOnly: Boolean = false,
        ) {
            // A launch that is already running swallows further requests.
            if (_isRunning.value) return
            // The flag is set before launching, so a second call made before the launch runs is
            // dropped.
            _isRunning.value = true
            viewModelScope.launch {
                // The workspace is always INTERNAL and both string slots are always empty here.
                ToolLaunch(this@ToolViewModel, packageName, WorkspaceLocation.INTERNAL, "", installer, apkPath, descriptor, customPackage, "", declaredPermissions, declaredActive, prepareOnly)
            }
        }

        fun dismissEditor() {
            _pendingTool.value = null
            _inputText.value = ""
            lastQuery = ""
            _showDialog.value = false
        }

        fun dismissDialog() {
            // Saving is cleared even when a persistent dialog stays open.
            _isSaving.value = false
            val dialogState = homeScreenStore.mutableDialog
            val current = dialogState.value
            // A persistent dialog stays open.
            if (current != null && current.content.persistent) return
            // Clearing the store's dialog also moves progress and status to null.
            dialogState.value = null
        }

        fun setQuery(keyword: String, active: Boolean) {
            _query.value = keyword
            _isSearching.value = active
        }

        fun applyFilter() {
            // Without a selected name this does nothing and launches no task.
            val name = _selectedName.value ?: return
            val filter = _filter.value
            viewModelScope.launch { ToolFilterTask(this@ToolViewModel, name, filter, 1) }
        }

        fun refreshToolStates() {
            viewModelScope.launch(Dispatchers.IO) { ToolStateCollector(this@ToolViewModel, 1) }
        }

        // The flag is true only when the check reports access is required and it is not held:
        // all-files access on API 30 and up, WRITE_EXTERNAL_STORAGE below.
        suspend fun checkStorageAccess(name: String) {
            val ok = withContext(Dispatchers.IO) { StorageAccessCheck(name, callManager) }
            // Ask for storage access only when it is needed and not granted yet.
            val needsPermission =
                ok &&
                !(if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) Environment.isExternalStorageManager() else ArrayUtils2.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)
            _needsStoragePermission.value = needsPermission
        }

        fun runAction(
            success: (Any?) -> Unit,
            error: suspend (Any?) -> Unit,
            index: Int,
        ) {
            // Without a selection neither callback is invoked.
            if (_selectedName.value == null) return
            viewModelScope.launch {
                CoroutineState(this@ToolViewModel, error, success, index, 3)
            }
        }

        fun saveFile(listener: SaveListener) {
            // A selected name and a pending path are both required; the input text may be empty.
            val name = _selectedName.value ?: return
            val path = _pendingTool.value ?: return
            val content = _inputText.value
            viewModelScope.launch {
                SaveCoroutine(this@ToolViewModel, name, path, content, listener, 29)
            }
        }

        // ActionDispatcher's names: the selected project is the current workspace, busy while calls run.
        val currentWorkspace get() = selectedName
        val busy get() = isBusy

        /** The folder the workspace screen shows, from the workspace's root ("" the root). */
        val currentPath = MutableStateFlow("")

        /** The entries of [currentPath] in the current workspace, folders first. */
        val files = MutableStateFlow<List<WorkspaceEntry>>(emptyList())

        /** Lists [currentPath] of the current workspace again into [files] (LoadWorkspaceCoroutine's listing). */
        fun reload() {
            val workspace = currentWorkspace.value ?: return
            viewModelScope.launch(block = LoadWorkspaceCoroutine(this, workspace, currentPath.value, 1))
        }

        /** The projects: the folders of the workspace (`/workspace` in the Linux environment), by name. */
        fun loadProjects() {
            viewModelScope.launch(Dispatchers.IO) {
                _items.value = callManager.storage.workspaceDir.listFiles().orEmpty().filter { it.isDirectory }.sortedBy { it.name }
                    .map { ProjectEntity(it.name, it.name, it.path, CallManager.readProjectType(it), it.lastModified()) }
            }
        }

        /** Opens the project [id] at its root and lists its files; null goes back to the projects. */
        fun openProject(id: String?) {
            _selectedName.value = id
            currentPath.value = ""
            if (id != null) reload()
        }

        /** Shows the folder [path] of the project [id] (the explorer's folder). */
        fun openFolder(id: String, path: String) {
            _selectedName.value = id
            currentPath.value = path
            reload()
        }

        /** The workspace's manager, as SuspendWorkflowTask.kt names it. */
        val controller: CallManager get() = callManager

        // ViewActionTask (kinds 3 and 14): the workspace screen's names
        /** The workspace shown: the selected project. */
        val currentWorkspaceId get() = selectedName

        /** Leaves the file editor with nothing unsaved. */
        fun reset() = dismissEditor()

        /** Shows [text] where the screen shows errors. */
        fun showMessage(text: String, isError: Boolean) {
            _error.value = text
        }

        /**
         * Runs a workspace file [operation]; a failure shows the string [failureMessage] with the
         * error's message, else [onDone] follows and the folder is listed again.
         */
        fun runUpdate(onDone: WorkspaceRenameAction, operation: SuspendWorkflowTask, failureMessage: Int) {
            viewModelScope.launch {
                _isBusy.value = true
                val failed = try {
                    operation.invoke()
                    false
                } catch (e: kotlinx.coroutines.CancellationException) {
                    throw e
                } catch (e: Exception) {
                    showMessage(context.getString(failureMessage) + "：" + (e.message ?: e.javaClass.simpleName), true)
                    true
                } finally {
                    _isBusy.value = false
                }
                if (!failed) {
                    reload()
                    onDone.invoke()
                }
            }
        }

        // The workspace pages' names (LoadWorkspaceCoroutine, WorkspaceLoader, TerminalStateHandler, StateSyncTask)
        /** A folder is being listed or a file read. */
        val loading = MutableStateFlow(false)

        /** The open file's text as it was read or last saved. */
        var fileContent: Any? = ""

        /** The open file's text in the editor ([_inputText], which the save writes). */
        @Suppress("UNCHECKED_CAST")
        val _fileContentState get() = _inputText as MutableStateFlow<Any?>

        /** The editor's text differs from [fileContent]. */
        val _fileDirtyState = MutableStateFlow(false)

        /** The entries of the folder the explorer lists. */
        @Suppress("UNCHECKED_CAST")
        val _filesState get() = files as MutableStateFlow<Any?>

        /** The workspaces' manager: deletes a project and reads the list again. */
        val repository: CallManager get() = callManager

        /** The title the last project job left (the deleted project's name). */
        val title = MutableStateFlow("")

        /** Whether the last project job succeeded. */
        val actionSucceeded = MutableStateFlow(false)

        /** A folder of the shared storage waiting for the storage access before it opens. */
        val pendingPath = MutableStateFlow<String?>(null)

        /** True while an import runs in this screen; a second import is not started meanwhile. */
        val isLocal = MutableStateFlow(false)

        /** A clone's progress: its last output line and the percentage in it. */
        val cloneProgress = MutableStateFlow<ProgressStatus?>(null)

        fun showError(message: String, isError: Boolean) = showMessage(message, isError)

        /** Makes the root folder of the workspace [workspaceId] when it is missing. */
        fun prepareRoot(workspaceId: String) {
            callManager.files.workspaceRoot(workspaceId).mkdirs()
        }

        fun openWorkspace(id: String) = openProject(id)

        fun refreshWorkspaces() = loadProjects()

        fun refresh() = reload()
        }
