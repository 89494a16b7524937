package unnamed

/** A branch of a chat session as the subagent chips read it: [h] who runs it, [b] its title, [c] its task tag. */
class ChatMessageEvent(@JvmField val h: AgentKind, @JvmField val b: String, @JvmField val c: String?)
