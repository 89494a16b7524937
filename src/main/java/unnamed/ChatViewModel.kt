package unnamed

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/** Built by ComponentProvider (case 52); its behaviour comes with the files that call it. */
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
) : ViewModel() {
    /** Set by ComponentProvider after the view model is built. */
    @JvmField
    var agentContext: AgentContext? = null

    // PreferenceSaveCoroutine: the numeric settings it saves (no first-commit screen reads them yet)
    val settings = NumericSettings()

    /** Seven numeric settings, each a state its save method sets. */
    class NumericSettings {
        val level = MutableStateFlow(0)
        val limit = MutableStateFlow(0)
        val count = MutableStateFlow(0)
        val interval = MutableStateFlow(0)
        val size = MutableStateFlow(0)
        val index = MutableStateFlow(0)
        val mode = MutableStateFlow(0)

        fun saveLevel(value: Int) { level.value = value }
        fun saveLimit(value: Int) { limit.value = value }
        fun saveCount(value: Int) { count.value = value }
        fun saveInterval(value: Int) { interval.value = value }
        fun saveSize(value: Int) { size.value = value }
        fun saveIndex(value: Int) { index.value = value }
        fun saveMode(value: Int) { mode.value = value }
    }
}
