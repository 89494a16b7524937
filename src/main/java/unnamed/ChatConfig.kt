package unnamed

/** How the agent talks to the model: tool calls in the API's own format, as JSON in text, or none. */
enum class PromptMode { NATIVE, JSON_TEXT, DISABLED }

/**
 * A chat's agent settings for one request: its context window (null: the app's setting), whether
 * it is a plain chat without the agent's context, how tools are called, text added to the system
 * prompt, and whether user messages keep their images.
 */
class ChatConfig(
    private val contextWindow: Int? = null,
    private val compactionDisabled: Boolean = false,
    private val promptMode: PromptMode = PromptMode.NATIVE,
    private val extraContext: String? = null,
    private val plainUserMessages: Boolean = false,
) {
    fun contextWindow(): Int? = contextWindow

    fun isCompactionDisabled(): Boolean = compactionDisabled

    fun promptMode(): PromptMode = promptMode

    fun extraContext(): String? = extraContext

    fun isPlainUserMessages(): Boolean = plainUserMessages
}
