package unnamed

/** A conversation served by the local web gateway: a session of the chat agent, working in [workspace] (a folder of this device, blank for the default one). */
data class Conversation(
    val id: String,
    val title: String,
    val workspace: String,
    val createdAt: Long,
    val updatedAt: Long,
)

/** One message of a conversation; role is "user", "assistant", "tool_call" (a tool call as its progress line reads) or "tool" (its result). */
data class ConversationMessage(
    val id: String,
    val conversationId: String,
    val role: String,
    val content: String,
    val createdAt: Long,
)

/** A run's request for approval of a tool call, while it is pending. */
data class ConversationApproval(
    val id: String,
    val conversationId: String,
    val toolName: String,
    val summary: String,
    val status: String,
    val createdAt: Long,
)
