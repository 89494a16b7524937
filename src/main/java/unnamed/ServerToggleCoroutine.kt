/*
 * Acts on one server name through ChatRepository2. It enables the server and drops it from the
 * listed items, and it logs a length summary of a model response under that name.
 */
package unnamed

import kotlinx.coroutines.flow.update

class ServerToggleCoroutine(
    private val manager: ChatRepository2,
    private val serverName: String,
) {
    suspend fun enableRecommended() {
        runCatching {
            manager.messageRepository.setServerEnabled(serverName, true)
        }.onFailure { failure ->
            manager.logger.log("启用推荐 MCP 失败：$serverName", failure)
        }
        // The item is removed even when enabling failed, because that failure is only logged.
        manager.serverItems.update { historyItems ->
            historyItems.filterNot { it.name == serverName }
        }
    }

    suspend fun logResponse(response: ModelResponse) {
        // Example: 12 characters of text, no reasoning and 2 tool calls give TextLength=12,
        // ReasoningLength=0, ToolCallsCount=2, followed by the two marker values.
        val summary = buildString {
            append("TextLength=")
            append(response.text.length)
            append(", ReasoningLength=")
            append(response.message.reasoning?.length ?: 0)
            append(", ToolCallsCount=")
            append(response.message.toolCalls.size)
            append(", TextToolCalls=")
            append(response.textToolCalls)
            append(", InvalidTextMarkers=")
            append(response.invalidTextMarkers)
        }
        manager.errorReporter.logIfEnabled(serverName, "ModelResponse", summary, null)
    }
}
