package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/** The open session's usage (harness_usage): requests made, tokens in and out, the last request's input, cost. */
data class UsageSummary(
    val requests: Int,
    val inputTokens: Long,
    val outputTokens: Long,
    val lastInputTokens: Long,
    val costUsd: Double,
)

/** Built by ComponentProvider (case 100): the open session's usage badges. */
class BadgeManager(
    val chatDispatcher: ChatDispatcher,
) {
    val summaryFlow = MutableStateFlow(UsageSummary(0, 0, 0, 0, 0.0))
    /** Tokens in and out. */
    val tokenUsageFlow = MutableStateFlow(0L)
    val costsFlow = MutableStateFlow(0.0)
    /** Requests made, as the quota they used. */
    val limitsFlow = MutableStateFlow(0)
    /** The context the last request sent, in tokens. */
    val contextFlow = MutableStateFlow(0L)

    // MessageReplyHandler: each outside conversation's reply state, and whether its reply is finished
    val statuses = java.util.concurrent.ConcurrentHashMap<String, String>()
    @JvmField val finishedFlags = java.util.concurrent.ConcurrentHashMap<String, Boolean>()

    fun setStatus(conversationId: String, status: String) {
        statuses[conversationId] = status
    }

    fun setFinished(conversationId: String, finished: Boolean) {
        finishedFlags[conversationId] = finished
        if (finished) statuses.remove(conversationId)
    }

    fun show(summary: UsageSummary) {
        summaryFlow.value = summary
        tokenUsageFlow.value = summary.inputTokens + summary.outputTokens
        costsFlow.value = summary.costUsd
        limitsFlow.value = summary.requests
        contextFlow.value = summary.lastInputTokens
    }
}
