package unnamed

/** A tool call's result as a chat item: where it came from, the call it answers, its tool and outcome. */
data class ToolMessageItem(
    val id: String,
    val originalTurnIndex: Long,
    val sourceId: String,
    val callId: String,
    val toolName: String,
    val success: Boolean,
    val metrics: Long?,
)
