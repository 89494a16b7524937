package unnamed

/** In-memory conversations, messages and approvals of the local web gateway, and its running jobs. */
class ChatHeaderStore() {
    /** The store as ComponentProvider builds it (case 186). */
    constructor(
        chatRepository2: ChatRepository2,
        groupRepository: GroupRepository,
        contactRepository: ContactRepository,
        approvalRepository: ApprovalRepository,
    ) : this()

    @JvmField val tasks = TaskJobs()

    private val lock = Any()
    private val conversations = LinkedHashMap<String, Conversation>()
    private val messages = ArrayList<ConversationMessage>()
    private val approvals = LinkedHashMap<String, ConversationApproval>()

    fun listAll(): List<Conversation> = synchronized(lock) { conversations.values.toList() }

    fun find(id: String): Conversation? = synchronized(lock) { conversations[id] }

    fun insert(conversation: Conversation) = synchronized(lock) { conversations[conversation.id] = conversation }

    /** Removes the conversation with its messages and approvals. */
    fun delete(id: String) = synchronized(lock) {
        conversations.remove(id)
        messages.removeAll { it.conversationId == id }
        approvals.values.removeAll { it.conversationId == id }
    }

    fun messages(conversationId: String): List<ConversationMessage> =
        synchronized(lock) { messages.filter { it.conversationId == conversationId } }

    /** Appends the message and moves the conversation's updatedAt to the message's time. */
    fun addMessage(message: ConversationMessage) = synchronized(lock) {
        messages += message
        conversations[message.conversationId]?.let {
            conversations[it.id] = it.copy(updatedAt = message.createdAt)
        }
    }

    fun approvals(conversationId: String): List<ConversationApproval> =
        synchronized(lock) { approvals.values.filter { it.conversationId == conversationId } }

    fun approval(id: String): ConversationApproval? = synchronized(lock) { approvals[id] }

    fun saveApproval(approval: ConversationApproval) = synchronized(lock) { approvals[approval.id] = approval }
}
