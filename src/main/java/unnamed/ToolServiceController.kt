package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import top.meltador.taixu.TaiXuApplication
import top.meltador.taixu.core.datastore.SettingsStore
import top.meltador.taixu.core.model.ToolManifest

/**
 * A tool's service page: starts and stops the tool's gateway (its service in the distro), keeps
 * its token, and shows whether it runs ([installed]), a job in progress ([busy]) and a message.
 */
class ToolServiceController(
    val logStore: LogStore,
    val cacheManager: CacheManagerImpl,
    val componentsLoader: ComponentsLoader,
    val logger: Logger,
) : ViewModel(), ToolDetailController {
    val busy = MutableStateFlow(false)
    val message = MutableStateFlow<String?>(null)
    val installed = MutableStateFlow(false)
    // The text typed in the page's confirm dialog
    val tokenInput = MutableStateFlow("")
    val token = MutableStateFlow<String?>(null)

    /** The tool whose page this is (ToolDetailDestination's), set when its page opens. */
    var toolId = ""

    /** The model (a harness_models row's id) the tool's agent uses, and whether its service starts with the app. */
    val selectedModelId = MutableStateFlow<String?>(null)
    val autoStart = MutableStateFlow(false)

    /** The lines the tool's service printed (its background process's log). */
    fun serviceLogs(): MutableStateFlow<List<String>> = componentsLoader.processes.getLogFlow(componentsLoader.processId(toolId))

    @Suppress("UNCHECKED_CAST")
    private fun launchTask(case: Int) =
        viewModelScope.launch(block = GatewayTokenSuspendLambda(this, toolId, case) as suspend CoroutineScope.() -> Unit)

    fun startGateway() {
        busy.value = true
        message.value = null
        launchTask(3)
    }

    fun stopGateway() {
        busy.value = true
        launchTask(4)
    }

    fun generateToken() = launchTask(1)

    fun clearToken() = launchTask(0)

    /** Uninstalls the tool (GatewayTokenSuspendLambda's last case); the page shows it available again. */
    fun uninstall() = launchTask(5)

    fun clearServiceLogs() {
        serviceLogs().value = emptyList()
    }

    fun applyModel(model: AgentConfig) {
        selectedModelId.value = model.id
        viewModelScope.launch { sessionStore.set(componentsLoader.currentContext(), toolId, model.id) }
    }

    /** Keeps whether the tool's service starts with the app (tool_settings, for the current distro). */
    fun toggleAutoStart(enabled: Boolean) {
        autoStart.value = enabled
        val database = cache.toolSource.database
        val distro = componentsLoader.currentContext()
        viewModelScope.launch(kotlinx.coroutines.Dispatchers.IO) {
            database.perform(false, true) { connection ->
                val statement = (connection as SQLiteConnection).prepare("INSERT OR REPLACE INTO tool_settings (distroId, toolId, autoStart) VALUES (?, ?, ?)")
                try {
                    statement.bindText(1, distro)
                    statement.bindText(2, toolId)
                    statement.bindText(3, if (enabled) "1" else "0")
                    statement.step()
                } finally {
                    statement.close()
                }
            }
        }
    }

    // ToolStateFlowLambda case 3's reads: the app's tools (their rows, the distro, the services' logs, the database),
    // where the model each tool's agent uses is kept, the models, and the page's states under its names: running,
    // starting, the error, the token, whether the models load, the token's message
    private val app get() = logStore.settingsStore.context.applicationContext as TaiXuApplication
    val cache: WallpaperCache get() = app.component.wallpaperCache.get() as WallpaperCache
    val settingsStore: WallpaperCache.ToolSource get() = cache.toolSource
    val sessionStore = ToolModelStore(logStore.settingsStore)
    val catalog: MessageDao get() = (app.component.contactRepository.get() as ContactRepository).messageDao
    val inputState: StateFlow<Boolean> get() = installed
    val selectionState: StateFlow<Boolean> get() = busy
    val filterState: StateFlow<String?> get() = message
    val dialogState: StateFlow<String?> get() = token
    val editState = MutableStateFlow(false)
    val messageState = MutableStateFlow<String?>(null)

    /** What ToolDetailLoader loads manifests from: the tools' catalog. */
    override val toolRepository: ChatComposer get() = componentsLoader.repository

    /** The page's state: ToolStateFlowLambda case 3 for the tool in the current distro, as ToolDetailLoader combines it. */
    val uiState: StateFlow<ToolDetailState> by lazy {
        cache.appState.selectedName
            .transformLatest<String, Any?> { distro -> ToolStateFlowLambda(3, this@ToolServiceController).invoke(this, PairValue(toolId, distro)) }
            .map { it as ToolDetailState }
            .stateIn(viewModelScope, SharingStarted.Eagerly, ToolDetailState())
    }

    // AdbTaskCoroutine kind 28: the service name it polls and the registry it looks it up in; not in the first commit
    val input: MutableStateFlow<Any?> get() = notInFirstCommit("the tool service's polled name")
    val registry: Set<String> get() = notInFirstCommit("the tool service's registry")

    companion object {
        /** A check token for one status update. */
        fun newToken(): String = UUID.randomUUID().toString()

        fun statusText(): String = notInFirstCommit("the tool service's status text")
    }
}

/** What ToolDetailLoader reads of a tool page's owner: the tools' repository, whose manifests it loads. */
interface ToolDetailController {
    val toolRepository: ChatComposer
}

/** The model each tool's agent uses, by distro and tool (kept in the settings). */
class ToolModelStore(private val settings: SettingsStore) {
    fun observe(distroId: String, toolId: String): Flow<String?> = settings.text("tool_model:$distroId:$toolId").map { it.ifEmpty { null } }

    suspend fun set(distroId: String, toolId: String, modelId: String) = settings.setText("tool_model:$distroId:$toolId", modelId)
}

/** Where the tool pages keep their settings: the SharedPreferences file of the tokens. */
open class CacheManagerImpl(prefsName: String = "tool_tokens") {
    val prefsName = MutableStateFlow<Any?>(prefsName)
}

/**
 * Runs the tools' services: a tool's start command as a background process of the distro (its
 * token in TAIXU_TOKEN), stopped through [gateway]; installs the tools ([install]); uninstalls go
 * to the repository.
 */
class ComponentsLoader internal constructor(
    val repository: ChatComposer,
    internal val processes: ProcessManager,
    val tokens: TokenStorage,
    val cacheManager: CacheManagerImpl,
    // Installs (InstallFlowEmitter): the tools' rows, their install tasks, the downloaded packages,
    // the downloader, notifications and the error texts shown
    val installedTools: ToolRegistry2,
    val taskLog: InstallTaskDao,
    val packageStore: LocalPackageStore,
    downloader: FileDownloader2,
    val notifier: InstallNotifier,
    val errorFormatter: MessageSanitizer,
) {
    val gateway = ToolGateway(this)

    fun isEnabled(toolId: String): Boolean = processes.processes[processId(toolId)]?.process?.isRunning() == true

    suspend fun start(toolId: String) {
        val tool = repository.toolIndex.findManifest(toolId) ?: error("未知工具：$toolId")
        check(tool.startCommand.isNotBlank()) { "该工具没有服务" }
        val token = tokens.getToken(cacheManager.prefsName.value as String, toolId)
        val env = if (token == null) emptyMap() else mapOf("TAIXU_TOKEN" to token)
        processes.startProcess(processId(toolId), ShellCommand(tool.startCommand, env), toolId, ProcessKind.SERVICE, repository.rootDir(), emptyList())
    }

    suspend fun restart(toolId: String) {
        gateway.stop(toolId)
        start(toolId)
    }

    suspend fun uninstall(toolId: String) {
        gateway.stop(toolId)
        repository.uninstall(toolId)
        installedTools.replaceTool(currentContext(), toolId, "AVAILABLE", null, null)
    }

    fun processId(toolId: String) = "tool:$toolId"

    // One install per tool at a time: installMutex guards activeJobs, the install jobs by tool id
    val installMutex = Mutex()
    val activeJobs = ConcurrentHashMap<String, Job>()
    // The running installs' progress by tool id
    val progressState = MutableStateFlow<Map<String, InstallProgress>>(emptyMap())
    val installPreparer = InstallPreparer(repository, installedTools)
    val executor = ToolInstallExecutor(repository, packageStore, downloader, progressState)

    fun findTool(toolId: String): ToolManifest? = repository.toolIndex.findManifest(toolId)

    /** The tool waits for its install: the tool center shows it pending. */
    fun prepareTool(toolId: String) {
        repository.pendingFlow.update { it + toolId }
    }

    /** The distro the tools are installed in. */
    fun currentContext(): String = repository.rootDir()

    fun runner(toolId: String, inToolDir: Boolean) = ToolRunner(this, toolId, inToolDir)

    /**
     * Installs (or, with [action] "UPDATE", updates) the tool: its progress events, then a
     * [ToolFailure] if it failed, or [Cancelled] if [cancelInstall] stopped it.
     */
    fun install(toolId: String, action: String = "INSTALL"): Flow<Any> = channelFlow {
        val job = launch { InstallFlowEmitter(this@ComponentsLoader, toolId, action).invoke(FlowCollector { send(it) }) }
        job.join()
        if (job.isCancelled) send(Cancelled(toolId))
    }

    /** Stops the tool's running install; false when none runs. */
    fun cancelInstall(toolId: String): Boolean {
        val job = activeJobs[toolId] ?: return false
        job.cancel()
        return true
    }
}

/** Stops a tool's service. */
class ToolGateway(private val loader: ComponentsLoader) {
    suspend fun stop(toolId: String) {
        loader.processes.stopProcess(loader.processId(toolId))
    }
}

/** On the main thread: the page shows whether the tool's service runs, for the check [token]. */
class ToolStatusUpdateSuspendLambda(
    val state: ToolServiceController,
    val toolId: String,
    val token: String,
    val enabled: Boolean,
    val completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        state.token.value = token
        state.installed.value = enabled
    }
}
