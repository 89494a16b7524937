package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import top.meltador.taixu.core.datastore.SettingsStore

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
) : ViewModel(), CoroutineScopeHolder {
    /** Set by ComponentProvider after the view model is built. */
    @JvmField
    var agentContext: AgentContext? = null

    /** The settings, through the agent's view of the app (set with [agentContext]). */
    val settingsStore: SettingsStore get() = agentContext!!.settings

    /** The runtime manager, whose selected root file system image is [CacheManager.currentPackage]. */
    val packageCache: ModelStateHolder get() = modelStateHolder

    /** The update check's outcome: idle, a release found, or a failure. */
    val updateState = MutableStateFlow<UpdateState>(UpdateIdle)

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
