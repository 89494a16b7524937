package unnamed

/** Built by ComponentProvider (case 4); its behaviour comes with the files that call it. */
class UserRepository(
    val appSettings: AppSettings,
    val clipboardHelper2: ClipboardHelper2,
    val contactRepository: ContactRepository,
    val chatService: ChatService,
    val agentContext: AgentContext,
    val jsonCodec: JsonCodec,
)
