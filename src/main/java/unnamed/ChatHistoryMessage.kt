package unnamed

import top.meltador.taixu.harness.AssistantText
import top.meltador.taixu.harness.CapabilityEvent
import top.meltador.taixu.harness.HarnessMessage
import top.meltador.taixu.harness.ToolCall
import top.meltador.taixu.harness.ToolResult
import top.meltador.taixu.harness.UserMessage

/**
 * One message of a session's chat history by role: "user", "assistant", "thinking" (reasoning
 * without an answer), "tool" (a tool's output), "toolcall" or "capability".
 */
data class ChatHistoryMessage(
    val id: String,
    val role: String,
    val content: String,
    val timestamp: Long,
) {
    companion object {
        fun of(message: HarnessMessage): ChatHistoryMessage = when (message) {
            is UserMessage -> ChatHistoryMessage(message.id, "user", message.text, message.createdAt)
            is AssistantText ->
                if (message.text.isEmpty() && !message.reasoningContent.isNullOrEmpty()) {
                    ChatHistoryMessage(message.id, "thinking", message.reasoningContent, message.createdAt)
                } else {
                    ChatHistoryMessage(message.id, "assistant", message.text, message.createdAt)
                }
            is ToolResult -> ChatHistoryMessage(message.id, "tool", message.output, message.createdAt)
            is ToolCall -> ChatHistoryMessage(message.id, "toolcall", message.arguments.toString(), message.createdAt)
            is CapabilityEvent -> ChatHistoryMessage(message.id, "capability", message.name, message.createdAt)
        }
    }
}

/**
 * A tool's output restored from chat history, which keeps no call id or outcome: it counts as a
 * success, and any image paths are listed after the output.
 */
fun ToolResultMessage(id: String, createdAt: Long, callId: String, images: List<String>, output: String): ToolResult =
    ToolResult(id, createdAt, callId, true, output + images.joinToString("") { "\n[图片] $it" })
