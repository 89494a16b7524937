package unnamed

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
) : CoroutineScopeHolder {
    /** Set by ComponentProvider after the view model is built. */
    @JvmField
    var agentContext: AgentContext? = null
}
