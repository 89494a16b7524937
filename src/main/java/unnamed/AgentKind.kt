package unnamed

/** Who runs a chat branch: a subagent, among the kinds the first commit names. */
enum class AgentKind {
    SUBAGENT,
}
