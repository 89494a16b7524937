package top.meltador.taixu.harness

/** One message of an OpenAI-style chat completion request. */
data class ApiMessage(
    val role: String,
    val content: String? = null,
    val reasoningContent: String? = null,
    val toolCalls: List<ApiToolCall>? = null,
    val toolCallId: String? = null,
    val images: List<String>? = null,
)

/** A tool call of an assistant message. */
data class ApiToolCall(
    val id: String,
    val function: ApiFunctionCall,
) {
    /** The arguments as the model wrote them. */
    val content: String get() = function.arguments
}

/** The function a tool call names, with its arguments as JSON text. */
data class ApiFunctionCall(
    val name: String,
    val arguments: String,
)
