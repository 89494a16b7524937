package unnamed

/** A subagent's state as its chat card shows it (MessageContent, ScreenContent): the text the card draws. */
class SubagentState(@JvmField val text: String)
