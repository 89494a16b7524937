package unnamed

import android.content.Context

/** Built by ComponentProvider (case 2); its behaviour comes with the files that call it. */
class ChatRepository2 internal constructor(
    val context: Context,
    val accountStore: AccountStore,
    val userRepository: UserRepository,
    val chatViewModel: ChatViewModel,
    val userPresence: UserPresence,
    val groupRepository: GroupRepository,
    val contactRepository: ContactRepository,
    val agentContext: AgentContext,
    val jsonCodec: JsonCodec,
    val logger: Logger,
    val approvalRepository: ApprovalRepository,
    val operationHarness: OperationHarness,
    val typingIndicator: TypingIndicator,
    val readReceiptManager: ReadReceiptManager,
    val chatDispatcher: ChatDispatcher,
    val badgeManager: BadgeManager,
    val sessionMessageStore: SessionMessageStore,
    val capabilityCollector: CapabilityCollector,
    val errorReporter: ErrorReporter,
    val chatNotificationService: ChatNotificationService,
    val promptAssembler: PromptAssembler,
    val approvalChecker: ApprovalChecker,
    private val concurrentRunner: ConcurrentRunner,
    val statusStore: StatusStore,
    val messageRepository: MessageRepository,
    val networkClient: NetworkClient,
    val messageFilter: MessageFilter,
    val toolLoopRunner: ToolLoopRunner,
    val recoveryService: RecoveryService,
)
