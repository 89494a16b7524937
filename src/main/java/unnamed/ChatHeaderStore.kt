package unnamed

/**
 * The local web gateway's conversations (ComponentProvider case 186): the chat agent's sessions
 * (harness_sessions), with their messages and approvals as [chatRepository2] keeps them, and the
 * gateway's running jobs.
 */
class ChatHeaderStore(
    val chatRepository2: ChatRepository2,
    val groupRepository: GroupRepository,
    val contactRepository: ContactRepository,
    val approvalRepository: ApprovalRepository,
) {
    @JvmField val tasks = TaskJobs()

    fun listAll(): List<Conversation> = groupRepository.groupDao.listSessions().map(::conversationOf)

    fun find(id: String): Conversation? = groupRepository.findSession(id)?.let(::conversationOf)

    /** A new session titled [title] in [workspace] (blank: the default one), on the active model profile; returns its id. */
    fun insert(title: String, workspace: String): String {
        val now = System.currentTimeMillis()
        val id = ChatRepository2.newId()
        groupRepository.insertSession(ConversationRecord(id, title, now, now, contactRepository.getActive()?.id, null, workspace, "general", "assisted"))
        return id
    }

    /** Stops the session's run, then deletes the session with its messages and approvals. */
    suspend fun delete(id: String) {
        chatRepository2.stopSession(id)
        chatRepository2.deleteSession(id)
    }

    private fun conversationOf(session: ConversationRecord) =
        Conversation(session.id, session.title.orEmpty(), session.workspace.orEmpty(), session.createdAt, session.updatedAt)
}
