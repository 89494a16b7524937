package unnamed

import top.meltador.taixu.harness.AssistantText
import top.meltador.taixu.harness.CapabilityEvent
import top.meltador.taixu.harness.HarnessMessage
import top.meltador.taixu.harness.ToolCall
import top.meltador.taixu.harness.ToolResult
import top.meltador.taixu.harness.UserMessage

/** Rough token counts of text and messages, and how much history fits a context window. */
object TokenEstimator {
    /** ASCII counts 1, other chars 2, times 0.75, at least 1; blank text is 0 (ReaderContext's estimate). */
    @JvmStatic
    fun estimate(text: String): Int = ReaderContext.estimateWidth(text)

    /** The messages as plain text, one paragraph each; capability events are left out. */
    @JvmStatic
    fun render(messages: List<HarnessMessage>): String = messages.mapNotNull { message ->
        when (message) {
            is UserMessage -> "用户：" + message.text
            is AssistantText -> "助手：" + sanitize(message.text)
            is ToolCall -> "调用工具 " + (message.customName ?: message.tool.name.lowercase()) + "：" + message.arguments
            is ToolResult -> "工具结果（" + (if (message.success) "成功" else "失败") + "）：" + message.output
            is CapabilityEvent -> null
        }
    }.joinToString("\n\n")

    /** Assistant text as it is sent on: without surrounding blank space and runs of blank lines. */
    @JvmStatic
    fun sanitize(text: String): String = text.trim().replace(Regex("\n{3,}"), "\n\n")

    /**
     * How many of the oldest messages must be compacted so that the rest fit in [budget] less
     * [reservedTokens]: 0 when everything fits, at most all of them. A tool result never starts
     * the kept part, so it stays with its call.
     */
    @JvmStatic
    fun project(budget: Int, reservedTokens: Int, messages: List<HarnessMessage>): Int {
        val available = budget - reservedTokens
        val costs = messages.map { estimate(render(listOf(it))) }
        var remaining = costs.sum()
        var count = 0
        while (count < messages.size && remaining > available) {
            remaining -= costs[count]
            count++
        }
        if (count == 0) return 0
        while (count < messages.size && messages[count] is ToolResult) count++
        return count
    }
}

/** The compactor's names for the token estimates. */
object MessageText {
    fun render(messages: List<HarnessMessage>): String = TokenEstimator.render(messages)

    fun estimateTokens(text: String): Int = TokenEstimator.estimate(text)
}

/** The prompt assembler's names for the token budget. */
object ContextBudget {
    /** The system prompt, cut to at most half of the context window. */
    fun buildSystemPrompt(contextWindow: Int, prompt: String): String {
        val limit = contextWindow / 2
        var text = prompt.trim()
        while (text.isNotEmpty() && estimateTokens(text) > limit) {
            text = text.take((text.length.toLong() * limit / estimateTokens(text)).toInt().coerceAtMost(text.length - 1))
        }
        return text
    }

    fun estimateTokens(text: String): Int = TokenEstimator.estimate(text)

    /** The number of oldest messages to compact (see [TokenEstimator.project]). */
    fun tokensToCompact(contextWindow: Int, reservedTokens: Int, messages: List<HarnessMessage>): Int =
        TokenEstimator.project(contextWindow, reservedTokens, messages)

    fun cleanContent(text: String): String = TokenEstimator.sanitize(text)
}
