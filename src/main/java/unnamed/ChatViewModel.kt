package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import top.meltador.taixu.TaiXuApplication
import top.meltador.taixu.core.datastore.SettingsStore
import top.meltador.taixu.core.model.EnvironmentVariable

/**
 * Built by ComponentProvider (case 52): the settings hub's view model (appearance, the app update,
 * ...); its behaviour comes with the files that call it.
 */
class ChatViewModel(
    val chatState: ChatState,
    val modelStateHolder: ModelStateHolder,
    val messageBuffer: MessageBuffer,
    val messageSender: MessageSender,
    val messageSanitizer: MessageSanitizer,
    val fileDownloader2: FileDownloader2,
    val stickerManager: StickerManager,
    val approvalRepository: ApprovalRepository,
    val groupRepository: GroupRepository,
    val chatController: ChatController,
    val chatService: ChatService,
    val draftManager: DraftManager,
    val userPresence: UserPresence,
    val permissionGate: PermissionGate,
    val fileStore: FileStore,
    val profileSyncer: ProfileSyncer,
    val profileRepository: ProfileRepository,
    val shareHelper: ShareHelper,
    val chatNotifier: ChatNotifier,
    val emojiRepository: EmojiRepository,
    val pollManager: PollManager,
    val groupSettings: GroupSettings,
    val chatListManager: ChatListManager,
    val embeddedAdbManager: EmbeddedAdbManager,
    val eventBus: EventBus,
) : ViewModel(), CoroutineScopeHolder, EnvironmentVariables {
    /** Set by ComponentProvider after the view model is built. */
    @JvmField
    var agentContext: AgentContext? = null

    /** The settings, where the hub's switches and choices are kept. */
    val settingsStore: SettingsStore get() = fileStore.config.settingsStore

    private fun <T> Flow<T>.state(initial: T): StateFlow<T> = stateIn(viewModelScope, SharingStarted.Eagerly, initial)

    // SettingsPageKt reads: the settings hub's state (update check, service, phantom process limit, environment, support)
    /** Whether the app checks for an update at start (the about page's switch; SettingsPageKt names it isCheckingUpdate). */
    @JvmField val isCheckingUpdate: StateFlow<Boolean> = settingsStore.autoCheckUpdate.state(true)

    /** The update check: idle, running (q98), or its result. */
    @JvmField val updateState = MutableStateFlow<UpdateState>(UpdateIdle)
    @JvmField val downloadProgress = MutableStateFlow<Float?>(null)

    /** [downloadProgress] under the name UiActionFunction sets it by. */
    val progress: MutableStateFlow<Float?> get() = downloadProgress

    // UiActionFunction's kinds 0 and 1: a skill archive's message and whether a skill runs (no page shows them)
    val skillArchiveMessage = MutableStateFlow<String?>(null)
    val skillState = MutableStateFlow(SkillState(false))

    fun clearSkillArchiveMessage() {
        skillArchiveMessage.value = null
    }
    @JvmField val downloadCompleted = MutableStateFlow(false)

    /** Whether a background service process runs (the process manager's). */
    @JvmField val serviceState = MutableStateFlow(false)

    /** Whether the built-in ADB client is connected to a device. */
    @JvmField val connectionState: StateFlow<Boolean> = embeddedAdbManager.status.map { it is AdbConnected }.state(false)
    @JvmField val debugMode = MutableStateFlow(false)

    /** The developer diagnostic mode (the settings' developer_mode; SettingsPageKt names it accessibilityState). */
    @JvmField val accessibilityState: StateFlow<Boolean> = settingsStore.developerMode.state(false)
    @JvmField val themeMode: StateFlow<String> = settingsStore.themeMode.state("system")

    /** The active privilege mode's name. */
    @JvmField val privilegeState: StateFlow<String> = fileStore.activeMode.map { it.label }.state(fileStore.activeMode.value.label)

    /** The terminal's font size in sp, as the appearance entry shows it (SettingsPageKt names it processAccessStatus). */
    @JvmField val processAccessStatus: StateFlow<Float> =
        settingsStore.terminalFontSize.map { it.toFloat() }.state(TERMINAL_FONT_SIZE)
    @JvmField val environmentVariables = MutableStateFlow<List<EnvironmentVariable>>(emptyList())
    @JvmField val environmentStatus = MutableStateFlow<String?>(null)
    @JvmField val environmentActionMessage = MutableStateFlow<String?>(null)
    @JvmField val environmentModifying = MutableStateFlow(false)
    @JvmField val environmentOperationInProgress = MutableStateFlow(false)
    @JvmField val environmentError = MutableStateFlow<String?>(null)
    @JvmField val environmentEditError = MutableStateFlow<String?>(null)
    @JvmField val environmentLoading = MutableStateFlow(false)
    @JvmField val environmentDetail = MutableStateFlow<String?>(null)
    @JvmField val phantomCheckResult = MutableStateFlow<PhantomCheckResult?>(null)
    @JvmField val phantomStatus: StateFlow<StatusState> = phantomCheckResult.map { if (it == null) StatusState.UNKNOWN else statusOf(it) }.state(StatusState.UNKNOWN)
    @JvmField val phantomSupported = MutableStateFlow(android.os.Build.VERSION.SDK_INT >= 31)
    @JvmField val phantomLoading = MutableStateFlow(false)
    @JvmField val phantomApplying = MutableStateFlow(false)
    /** The keep-alive session: a process of the process manager's that keeps the Linux environment up while it runs. */
    @JvmField val sessionInfo = MutableStateFlow(SessionInfo(false, "未启用"))
    @JvmField val automationStatus = MutableStateFlow("未检测")
    @JvmField val automationPermission = MutableStateFlow(false)
    @JvmField val batteryStatus = MutableStateFlow("未检测")
    @JvmField val phantomChecking = MutableStateFlow(false)
    @JvmField val phantomCheckMessage = MutableStateFlow<String?>(null)
    @JvmField val phantomCheckHint = "需要 Shizuku、Root 或无线调试授权才能读取和修改系统设置"

    // AgentTaskContinuation's kind 0: a provider's connection test running, its outcome, and the log
    val connectionTesting = MutableStateFlow(false)
    val connectionMessage = MutableStateFlow<String?>(null)
    val logger by lazy { Logger(fileStore.context, messageSanitizer) }

    private val app: TaiXuApplication get() = fileStore.context.applicationContext as TaiXuApplication

    private val processManager: ProcessManager get() = app.component.processManager.get() as ProcessManager

    init {
        environmentVariables.value = settingsStore.cliEnvironment().map { (name, value) ->
            EnvironmentVariable(0L, name, name, value, settingsStore.cliVariableNote(name))
        }.sortedBy { it.name }
    }

    /** Keeps [variable] in the settings (cli_env:NAME), in place of one of the same id or name. */
    suspend fun saveVariable(variable: EnvironmentVariable, replaced: String?) {
        if (replaced != null && replaced != variable.name) settingsStore.removeCliVariable(replaced)
        settingsStore.setCliVariable(variable.name, variable.value, variable.description)
        environmentVariables.value = (environmentVariables.value.filter { it.id != variable.id && it.name != variable.name && it.name != replaced } + variable)
            .sortedBy { it.name }
    }

    override suspend fun deleteVariable(name: String) {
        settingsStore.removeCliVariable(name)
        environmentVariables.value = environmentVariables.value.filter { it.name != name }
    }

    /** Reads again whether a background service and the keep-alive session run. */
    fun refreshServices() {
        viewModelScope.launch(Dispatchers.IO) {
            processManager.pruneStopped()
            val running = processManager.lock.withLock { processManager.processes.values.filter { it.process.isRunning() } }
            serviceState.value = running.any { it.options == ProcessKind.SERVICE }
            val session = running.any { it.id == KEEP_ALIVE }
            sessionInfo.value = SessionInfo(session, if (session) "运行中" else "未启用")
        }
    }

    /** Reads Android 12+'s phantom process settings through the shell and records what they say (CommandExecutionJob). */
    fun refreshPhantomProcessLimit() {
        if (phantomChecking.value) return
        viewModelScope.launch { refreshStatus() }
    }

    /** Lifts the limit with the same settings the ADB repair writes, then reads them again (CommandExecutionJob). */
    fun removePhantomProcessLimit() {
        if (phantomChecking.value) return
        viewModelScope.launch { releaseAndRefresh() }
    }

    // CommandExecutionJob's names: the check's running flag, its result and message, and the shell it runs
    val running: MutableStateFlow<Boolean> get() = phantomChecking
    val result: MutableStateFlow<PhantomCheckResult?> get() = phantomCheckResult
    val message: MutableStateFlow<String?> get() = phantomCheckMessage
    val shell: PhantomCheckResult.Companion get() = PhantomCheckResult

    /** Starts or stops the keep-alive session's process; its info then says what it now is. */
    fun setSessionEnabled(enabled: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            if (enabled) {
                processManager.startProcess(KEEP_ALIVE, ShellCommand("exec sleep 2147483647"), null, ProcessKind.SERVICE, null, emptyList())
            } else {
                processManager.stopProcess(KEEP_ALIVE)
            }
            refreshServices()
        }
    }

    private fun statusOf(result: PhantomCheckResult): StatusState = when (result.state) {
        PhantomState.REMOVED -> StatusState.REMOVED
        PhantomState.ACTIVE -> StatusState.LIMITED
        PhantomState.UNSUPPORTED -> StatusState.UNSUPPORTED
        PhantomState.UNKNOWN -> StatusState.UNKNOWN
    }

    /** Lifts ([removed]) or restores the phantom process limit; [onDone] gets the message to show. */
    fun togglePhantomLimit(removed: Boolean, onDone: (String) -> Unit) {
        if (phantomApplying.value) return
        phantomApplying.value = true
        viewModelScope.launch(Dispatchers.IO) {
            val error = if (removed) PhantomCheckResult.remove() else PhantomCheckResult.restore()
            val result = PhantomCheckResult.read()
            phantomCheckResult.value = result
            phantomApplying.value = false
            onDone(error ?: if (removed) "已解除后台进程限制" else "已恢复系统默认限制")
        }
    }

    /** Checks the project's latest release against [version]; [updateState] shows the check running, then its result. */
    fun checkForUpdate(version: String) {
        if (updateState.value === q98) return
        updateState.value = q98
        viewModelScope.launch {
            val result = app.appUpdateManager.checkForUpdate(version)
            updateState.value = result.fold({ UpdateAvailable(it) }, { FailureResult(ErrorInfo(ErrorKind.IO, it.message ?: it.toString(), it)) })
        }
    }

    /** The downloaded release, once [downloadCompleted]; the page that shows the update card installs it. */
    @JvmField val installRequest = MutableStateFlow<java.io.File?>(null)
    private var downloaded: java.io.File? = null
    private var downloading = false

    /** Downloads [info]'s APK (its progress in [downloadProgress]); once it is downloaded, asks for it to be installed. */
    fun installUpdate(info: top.meltador.taixu.core.model.AppUpdateInfo) {
        val apk = downloaded
        if (apk != null) {
            installRequest.value = apk
            return
        }
        if (downloading) return
        downloading = true
        downloadProgress.value = 0f
        viewModelScope.launch {
            try {
                // UiActionFunction's last kind takes the bytes read and the size into the progress
                val listener = UiActionFunction(this@ChatViewModel, 4)
                downloaded = app.appUpdateManager.download(info) { done, total -> listener.invoke(done, total) }
                downloadCompleted.value = true
            } catch (e: Exception) {
                downloadProgress.value = null
                updateState.value = FailureResult(ErrorInfo(ErrorKind.IO, "下载失败：" + (e.message ?: e.toString()), e))
            } finally {
                downloading = false
            }
        }
    }

    fun setAutoCheckUpdates(enabled: Boolean) {
        viewModelScope.launch { settingsStore.setAutoCheckUpdate(enabled) }
    }

    /** Shows the first-use guides again: which were shown is forgotten. */
    fun replayFeatureGuides(context: android.content.Context) {
        viewModelScope.launch {
            settingsStore.resetFirstUseGuides()
            android.widget.Toast.makeText(context, "功能引导已重置，再次进入对应页面时会重新展示", android.widget.Toast.LENGTH_SHORT).show()
        }
    }

    /** The runtime manager, whose selected root file system image is [CacheManager.currentPackage]. */
    val packageCache: ModelStateHolder get() = modelStateHolder

    /** "system", "light" or "dark". */
    fun setThemeMode(mode: String) {
        viewModelScope.launch { settingsStore.setThemeMode(mode) }
    }

    /** The terminal's colour theme: obsidian, matrix, amber or aurora. */
    fun setPalette(theme: String) {
        viewModelScope.launch { settingsStore.setText(SettingsStore.KEY_TERMINAL_THEME, theme) }
    }

    /** Puts the appearance back as it was at install: the system's mode, the first style, no custom colour. */
    fun reset() {
        viewModelScope.launch { settingsStore.resetAppearance() }
    }

    /** Dismisses the update check's outcome. */
    fun close() {
        updateState.value = UpdateIdle
    }

    private companion object {
        /** The keep-alive session's process id. */
        const val KEEP_ALIVE = "keep-alive-session"

        /** The terminal's font size in sp until one is set (the terminal screen's). */
        const val TERMINAL_FONT_SIZE = 13f
    }

    /** The distro whose environment variables the settings show (ThemeApplyAction). */
    val environmentDistro = MutableStateFlow<String?>(null)

    fun refreshEnvironment(distro: String) {
        environmentDistro.value = distro
    }

    // PreferenceSaveCoroutine: the numeric settings it saves; the agent's limits among them are kept in the settings
    val settings = NumericSettings(settingsStore)

    /**
     * Seven numeric settings, each a state its save method sets. The agent settings' limits (ComposeSectionLambda
     * kind 1's rows, set through ChatFunctionReference kinds 7 to 10) are kept in the settings store and read by the
     * chat's runs: [level] the command timeout in seconds, [size] the tool rounds of a run, [index] the tool calls
     * of a round, [interval] the failures of one call in a row.
     */
    class NumericSettings(private val store: SettingsStore) {
        val level = MutableStateFlow(store.number(KEY_COMMAND_TIMEOUT, 120))
        val limit = MutableStateFlow(0)
        val count = MutableStateFlow(0)
        val interval = MutableStateFlow(store.number(KEY_MAX_FAILURES, 3))
        val size = MutableStateFlow(store.number(KEY_MAX_TOOL_ROUNDS, 25))
        val index = MutableStateFlow(store.number(KEY_MAX_TOOLS_PER_ROUND, 8))
        val mode = MutableStateFlow(0)

        private suspend fun save(state: MutableStateFlow<Int>, key: String, value: Int) {
            state.value = value
            store.setNumber(key, value)
        }

        suspend fun saveLevel(value: Int) = save(level, KEY_COMMAND_TIMEOUT, value)
        fun saveLimit(value: Int) { limit.value = value }
        fun saveCount(value: Int) { count.value = value }
        suspend fun saveInterval(value: Int) = save(interval, KEY_MAX_FAILURES, value)
        suspend fun saveSize(value: Int) = save(size, KEY_MAX_TOOL_ROUNDS, value)
        suspend fun saveIndex(value: Int) = save(index, KEY_MAX_TOOLS_PER_ROUND, value)
        fun saveMode(value: Int) { mode.value = value }

        companion object {
            const val KEY_COMMAND_TIMEOUT = "agent_command_timeout_seconds"
            const val KEY_MAX_TOOL_ROUNDS = "agent_max_tool_rounds"
            const val KEY_MAX_TOOLS_PER_ROUND = "agent_max_tools_per_round"
            const val KEY_MAX_FAILURES = "agent_max_consecutive_failures"
        }
    }
}

/** Where the app update check stands (the update section's u98: q98 is the check running). */
interface UpdateState : u98

/** No update check result to show. */
object UpdateIdle : UpdateState
