package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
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

    // SettingsPageKt reads: the settings hub's state (update check, service, phantom process limit, environment, support)
    @JvmField val isCheckingUpdate = MutableStateFlow(false)
    @JvmField val updateState = MutableStateFlow<UpdateState>(UpdateIdle)
    @JvmField val downloadProgress = MutableStateFlow<Float?>(null)
    @JvmField val downloadCompleted = MutableStateFlow(false)
    @JvmField val serviceState = MutableStateFlow(false)
    @JvmField val connectionState = MutableStateFlow(false)
    @JvmField val debugMode = MutableStateFlow(false)
    @JvmField val accessibilityState = MutableStateFlow(false)
    @JvmField val themeMode = MutableStateFlow("system")
    @JvmField val privilegeState = MutableStateFlow("普通模式")
    @JvmField val processAccessStatus = MutableStateFlow("未检测")
    @JvmField val environmentVariables = MutableStateFlow<List<EnvironmentVariable>>(emptyList())
    @JvmField val environmentStatus = MutableStateFlow<String?>(null)
    @JvmField val environmentActionMessage = MutableStateFlow<String?>(null)
    @JvmField val environmentModifying = MutableStateFlow(false)
    @JvmField val environmentOperationInProgress = MutableStateFlow(false)
    @JvmField val environmentError = MutableStateFlow<String?>(null)
    @JvmField val environmentEditError = MutableStateFlow<String?>(null)
    @JvmField val environmentLoading = MutableStateFlow(false)
    @JvmField val environmentDetail = MutableStateFlow<String?>(null)
    @JvmField val phantomStatus = MutableStateFlow(StatusState.UNKNOWN)
    @JvmField val phantomSupported = MutableStateFlow(android.os.Build.VERSION.SDK_INT >= 31)
    @JvmField val phantomLoading = MutableStateFlow(false)
    @JvmField val phantomApplying = MutableStateFlow(false)
    @JvmField val sessionInfo = MutableStateFlow(SessionInfo(false, "未启用"))
    @JvmField val automationStatus = MutableStateFlow("未检测")
    @JvmField val automationPermission = MutableStateFlow(false)
    @JvmField val batteryStatus = MutableStateFlow("未检测")
    @JvmField val phantomCheckResult = MutableStateFlow<PhantomCheckResult?>(null)
    @JvmField val phantomChecking = MutableStateFlow(false)
    @JvmField val phantomCheckMessage = MutableStateFlow<String?>(null)
    @JvmField val phantomCheckHint = "需要 Shizuku、Root 或无线调试授权才能读取和修改系统设置"

    override suspend fun deleteVariable(name: String) {
        environmentVariables.value = environmentVariables.value.filter { it.name != name }
    }

    /** Reads Android 12+'s phantom process settings through the shell and records what they say. */
    fun refreshPhantomProcessLimit() {
        if (phantomChecking.value) return
        phantomChecking.value = true
        viewModelScope.launch(Dispatchers.IO) {
            val result = PhantomCheckResult.read()
            phantomCheckResult.value = result
            phantomStatus.value = statusOf(result)
            phantomCheckMessage.value = result.error
            phantomChecking.value = false
        }
    }

    /** Lifts the limit with the same settings the ADB repair writes, then reads them again. */
    fun removePhantomProcessLimit() {
        if (phantomChecking.value) return
        phantomChecking.value = true
        viewModelScope.launch(Dispatchers.IO) {
            val error = PhantomCheckResult.remove()
            val result = PhantomCheckResult.read()
            phantomCheckResult.value = result
            phantomStatus.value = statusOf(result)
            phantomCheckMessage.value = error ?: result.error
            phantomChecking.value = false
        }
    }

    /** Turns the keep-alive session on or off; its info says what it now is. */
    fun setSessionEnabled(enabled: Boolean) {
        sessionInfo.value = SessionInfo(enabled, if (enabled) "已启用" else "未启用")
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
            phantomStatus.value = statusOf(result)
            phantomApplying.value = false
            onDone(error ?: if (removed) "已解除后台进程限制" else "已恢复系统默认限制")
        }
    }

    /** The release the user asked to install; the activity that shows the hub installs it. */
    @JvmField val installRequest = MutableStateFlow<top.meltador.taixu.core.model.AppUpdateInfo?>(null)

    fun installUpdate(info: top.meltador.taixu.core.model.AppUpdateInfo) {
        installRequest.value = info
    }

    // ComposeSectionLambda (the update section): whether updates are checked at start; plain state, the settings store
    // is not wired to this view model
    val autoCheckUpdates = kotlinx.coroutines.flow.MutableStateFlow(true)

    fun setAutoCheckUpdates(enabled: Boolean) {
        autoCheckUpdates.value = enabled
    }

    /** The settings, through the agent's view of the app (set with [agentContext]). */
    val settingsStore: SettingsStore get() = agentContext!!.settings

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

    /** The distro whose environment variables the settings show (ThemeApplyAction). */
    val environmentDistro = MutableStateFlow<String?>(null)

    fun refreshEnvironment(distro: String) {
        environmentDistro.value = distro
    }
}

/** Where the app update check stands. */
interface UpdateState

/** No update check result to show. */
object UpdateIdle : UpdateState
