package unnamed

/**
 * The approval modes of tool calls, in the order the chat's approval menu lists them: every risky
 * call asks, the agent asks only for the riskier ones, or nothing asks. [key] is the stored form
 * (agent_approval_settings.mode).
 */
enum class ApprovalKind(val key: String) : SessionIdHolder {
    REQUEST("request"),
    ASSISTED("assisted"),
    FULL_ACCESS("full_access");

    companion object {
        /** The mode stored as [key]; none or an unknown key gives ASSISTED. */
        @JvmStatic
        fun findAuthMode(key: String?): ApprovalKind = entries.firstOrNull { it.key == key } ?: ASSISTED

        /** [findAuthMode] under the name CaseFlowCollector kind 1 calls it by. */
        @JvmStatic
        fun deriveAuthModeInternal(key: String?): ApprovalKind = findAuthMode(key)
    }
}
