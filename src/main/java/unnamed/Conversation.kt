package unnamed

/** A conversation served by the local web gateway. */
data class Conversation(
    val id: String,
    val title: String,
    val workspace: String,
    val createdAt: Long,
    val updatedAt: Long,
)

/** One message of a conversation; role is "user" or "assistant". */
data class ConversationMessage(
    val id: String,
    val conversationId: String,
    val role: String,
    val content: String,
    val createdAt: Long,
)

/** A run's request for approval of a tool call; status is pending, approved, rejected or expired. */
data class ConversationApproval(
    val id: String,
    val conversationId: String,
    val taskId: String,
    val toolName: String,
    val summary: String,
    val status: String,
    val createdAt: Long,
)
