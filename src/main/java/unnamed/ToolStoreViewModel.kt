package unnamed

import android.content.Context
import android.net.Uri
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import top.meltador.taixu.core.datastore.SettingsStore
import top.meltador.taixu.core.model.PluginBundle
import top.meltador.taixu.core.model.PluginComponent
import top.meltador.taixu.core.model.ToolManifest

class ToolStoreViewModel(
    val repository: ChatComposer,
    toolStoreDependency: ToolStoreDependency,
    val dataStore: SettingsStore,
    private val context: Context
) : EntityClass() {

    /**
     * Re-emits the cache contents as a list on every change and starts empty; upstream stays
     * collected 5 s after the last subscriber leaves, so a brief re-subscription does not restart
     * it.
     */
    val tools: StateFlow<List<Picmic>> = repository.cacheManager.toolCache
        .transformLatest { cache ->
            emit(cache.values.toList())
        }
        .stateIn(viewModelScope, kotlinx.coroutines.flow.SharingStarted.WhileSubscribed(5000), emptyList())
        
    val categories: StateFlow<List<String>> = repository.categoryFlow
    val tags: StateFlow<List<String>> = repository.tagFlow

    /**
     * The filter starts at "ALL" rather than null, although the type allows null.
     */
    private val _selectedFilter = MutableStateFlow<String?>("ALL")
    val selectedFilter: StateFlow<String?> = _selectedFilter.asStateFlow()

    private val _selectedToolId = MutableStateFlow<String?>(null)
    val selectedToolId: StateFlow<String?> = _selectedToolId.asStateFlow()

    private val _details = MutableStateFlow<List<ExplicitTypeSpecifier>?>(emptyList())
    val details: StateFlow<List<ExplicitTypeSpecifier>?> = _details.asStateFlow()

    /** [details] under the name StateFlowCollector kind 9 sets it by. */
    @Suppress("UNCHECKED_CAST")
    val detailsState: MutableStateFlow<Any?> get() = _details as MutableStateFlow<Any?>

    private val _installing = MutableStateFlow(false)
    val installing: StateFlow<Boolean> = _installing.asStateFlow()

    private val _error = MutableStateFlow<String?>(null)
    val error: StateFlow<String?> = _error.asStateFlow()
    
    val remoteTools: StateFlow<List<ExplicitTypeSpecifier>> = repository.remoteToolsFlow

    /**
     * True only when localModelUri is non-blank; collected eagerly from construction, and false
     * until the first settings value arrives.
     */
    val localInstalled: StateFlow<Boolean> = dataStore.settingsFlow
        .map { it.localModelUri.isNotBlank() }
        .stateIn(viewModelScope, kotlinx.coroutines.flow.SharingStarted.Eagerly, false)

    fun startLoading() {
        viewModelScope.launch(Dispatchers.IO) {
            repository.syncRemoteTools().onFailure { e ->
                _error.value = e.message
            }
        }
    }

    fun refresh() {
        // Does nothing while an install is in progress.
        if (_installing.value) return
        viewModelScope.launch {
            repository.syncRemoteTools().onFailure { e ->
                _error.value = e.message
            }
            refreshPackages()
        }
    }


    public val unusedList: List<Used> = defaultUsedItems
    private val _enabledIds = MutableStateFlow<Set<String>>(emptySet())
    val enabledIds: StateFlow<Set<String>> = _enabledIds.asStateFlow()

    // ToolSyncTask's names for the installed components, the sync's busy flag and the error
    val enabledIdsState: MutableStateFlow<Set<String>> get() = _enabledIds
    val installingState: MutableStateFlow<Boolean> get() = _installing

    private val _bundle = MutableStateFlow<PluginBundle?>(null)
    val bundle: StateFlow<PluginBundle?> = _bundle.asStateFlow()

    private val _selectedComponentIds = MutableStateFlow<Set<String>>(emptySet())
    val selectedComponentIds: StateFlow<Set<String>> = _selectedComponentIds.asStateFlow()

    val updatingFlow = repository.updatingFlow

    val pendingFlow = repository.pendingFlow
    
    val failedFlow = repository.failedFlow
    
    val busyFlow = MutableStateFlow(false).asStateFlow()
    
    val doneFlow = MutableStateFlow(emptySet<String>()).asStateFlow()

    /**
     * Components already in enabledIds are never toggled here.
     */
    fun toggleComponent(component: PluginComponent) {
        val enabled = _enabledIds.value
        val id = component.id
        if (enabled.contains(id)) return
        // required components cannot be deselected
        if (component.required && !enabled.contains(id)) return
        val cur = _selectedComponentIds.value
        // Flips membership, so toggling the same id twice restores the previous set.
        _selectedComponentIds.value = if (id in cur) cur - id else cur + id
    }


    fun getToolSource(id: String): String {
        val manifest: ToolManifest? = repository.toolIndex.findManifest(id)
        // An unknown id or a manifest without a source both report "REMOTE".
        return manifest?.source ?: "REMOTE"
    }


    fun applyBundle(bundle: PluginBundle) {
        val enabled = _enabledIds.value
        // Preselects only required components not already enabled, e.g. a (required), b, c
        // (required, enabled) gives {a}.
        val defaults = bundle.components.filter { it.id !in enabled && it.required }.map { it.id }.toSet()
        _selectedComponentIds.value = defaults
        // The selection is reset before the bundle is published, so bundle observers see the
        // matching selection.
        _bundle.value = bundle
    }

    /**
     * Passing null clears the selection but leaves the current details in place.
     */
    fun selectTool(toolId: String?) {
        _selectedToolId.value = toolId
        if (toolId != null) {
            viewModelScope.launch {
                val loaded = repository.loadToolDetails(toolId)
                if (_selectedToolId.value == toolId) _details.value = loaded
            }
        }
    }

    // What the tool pages read besides (ToolUninstallTask): the log, a tool's install log, the error.
    val logger = toolStoreDependency.logger
    val logsState = MutableStateFlow<List<Any?>>(emptyList())
    val errorState = _error

    // The tool center's page: the catalog's tools, the installs (their progress by tool id), the
    // tools' rows in the distro, the offline import waiting for its confirmation
    val loader = toolStoreDependency.loader
    val catalog: StateFlow<List<ToolManifest>> = repository.catalogFlow
    val installProgress: StateFlow<Map<String, InstallProgress>> = loader.progressState
    private val _packages = MutableStateFlow<List<InstalledPackage>>(emptyList())
    val installedPackages: StateFlow<List<InstalledPackage>> = _packages.asStateFlow()
    private val _importState = MutableStateFlow<LoadState>(LoadState())
    val importState: StateFlow<LoadState> = _importState.asStateFlow()

    fun selectFilter(filter: String?) {
        _selectedFilter.value = filter
    }

    /** Installs (with [action] "UPDATE", updates) the tool; a failure shows its message. */
    fun install(toolId: String, action: String = "INSTALL") {
        viewModelScope.launch {
            try {
                loader.install(toolId, action).collect { event ->
                    if (event is ToolFailure) _error.value = event.message
                }
            } catch (e: Exception) {
                logger.error("Tool install failed: $toolId, ${e.message}", e)
                _error.value = e.message
            }
            refreshPackages()
        }
    }

    fun cancelInstall(toolId: String) {
        loader.cancelInstall(toolId)
    }

    /** Reads the catalog tools' rows of the current distro again. */
    suspend fun refreshPackages() {
        val distro = repository.rootDir()
        _packages.value = withContext(Dispatchers.IO) {
            repository.catalog().mapNotNull { loader.installedTools.find(distro, it.id) }
        }
        // the installed components, which the bundles count as enabled
        ToolSyncTask(this, 1).run()
    }

    /** Reads an offline tool manifest (a JSON object) and shows it for confirmation. */
    fun importLocalPlugin(uri: Uri) {
        viewModelScope.launch {
            try {
                val text = withContext(Dispatchers.IO) {
                    context.contentResolver.openInputStream(uri)!!.use { it.readBytes().decodeToString() }
                }
                _importState.value = LoadedState(manifestJson.decodeFromString(ToolManifest.serializer(), text), uri.toString())
            } catch (e: Exception) {
                _error.value = "无法读取插件包：${e.message}"
            }
        }
    }

    fun cancelLocalPluginImport() {
        _importState.value = LoadState()
    }

    /** Adds the previewed tool to the user's tools (in place of a tool of its id) and reads the catalog again. */
    fun confirmLocalPluginImport() {
        val loaded = _importState.value as? LoadedState ?: return
        _importState.value = LoadState()
        viewModelScope.launch {
            try {
                withContext(Dispatchers.IO) { repository.tools.source.addCustomTool(loaded.manifest) }
            } catch (e: Exception) {
                _error.value = "无法导入插件：${e.message}"
                return@launch
            }
            refresh()
        }
    }

    fun closeBundleSetup() {
        _bundle.value = null
    }

    /** Installs the bundle's selected components and closes its setup. */
    fun installActiveBundleComponents() {
        val ids = _selectedComponentIds.value
        closeBundleSetup()
        for (id in ids) install(id)
    }

    // Last in the class, so that the work it starts finds every property set.
    init {
        refresh()
        startLoading()
    }
}

/** The tool center's view model under the name the plugin catalog's actions use. */
typealias PluginCatalogViewModel = ToolStoreViewModel

private val manifestJson = kotlinx.serialization.json.Json { ignoreUnknownKeys = true }

/** The tool center's view model under the name the tool pages use. */
typealias ToolCenterViewModel = ToolStoreViewModel

/** What the tool center's view model is built with besides the repository and the settings. */
class ToolStoreDependency(val logger: Logger, val loader: ComponentsLoader)

/** An item the tool store lists as used. */
class Used(val id: String, val name: String)

/** The items the tool store lists as used before any is recorded: none. */
val defaultUsedItems: List<Used> = emptyList()
