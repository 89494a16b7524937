package unnamed

/** Built by ComponentProvider (case 65); its behaviour comes with the files that call it. */
class ChatController(
    val groupRepository: GroupRepository,
    val configGate: ConfigGate,
    val notificationService: NotificationService,
    val agentSubagentRepository: AgentSubagentRepository,
    val mediaStore: MediaStore,
    val attachmentManager: AttachmentManager,
    val chatState: ChatState,
    val userRepository: UserRepository,
    val logger: Logger,
) {
    /** Runs a subagent's task in a chat of its own (WorkflowLambda's last variant). */
    val subagentExecutor = SubagentChatExecutor(this)
}
