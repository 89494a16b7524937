package unnamed

/**
 * A branch of a chat session as the subagent chips read it: [h] who runs it, [b] its title, [c] its task tag; the
 * branch row (ChatBranchItem) also shows its summary, state and counts.
 */
class ChatMessageEvent(
    @JvmField val h: AgentKind,
    @JvmField val b: String,
    @JvmField val c: String?,
    @JvmField val summary: String = "",
    @JvmField val isBusy: Boolean = false,
    @JvmField val isCurrent: Boolean = false,
    @JvmField val isFaulted: Boolean = false,
    @JvmField val recordCount: Int = 0,
    @JvmField val toolCallCount: Int = 0,
) {
    /** [h] and [b] under the names the branch row reads. */
    @JvmField val kind: AgentKind = h
    @JvmField val title: String = b

    /** The tool call cards' action handler as ChatContentLambda kind 1 reads it: a branch row carries none. */
    @JvmField val handler: Any? = null
}
