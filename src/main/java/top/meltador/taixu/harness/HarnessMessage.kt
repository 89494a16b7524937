package top.meltador.taixu.harness

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import kotlinx.serialization.json.JsonObject

/** One message of a harness session, as stored in harness_entries ("message" entries) and shown in the chat. */
@Serializable
sealed class HarnessMessage {
    abstract val id: String
    abstract val createdAt: Long

    /** The message in the OpenAI chat format. */
    fun toApiMessage(): ApiMessage = when (this) {
        is UserMessage -> ApiMessage("user", text, images = images.ifEmpty { null })
        is AssistantText -> ApiMessage("assistant", text, reasoningContent)
        is ToolCall -> ApiMessage(
            "assistant", null, reasoningContent,
            listOf(ApiToolCall(id, ApiFunctionCall(customName ?: HarnessTool.serializer().descriptor.getElementName(tool.ordinal), arguments.toString()))),
        )
        is ToolResult -> ApiMessage("tool", output, toolCallId = callId)
        is CapabilityEvent -> ApiMessage("system", listOfNotNull(name, detail).joinToString("\n"))
    }

    companion object {
        /** A user message restored from chat history: text only. */
        fun UserText(id: String, createdAt: Long, text: String): UserMessage = UserMessage(id, createdAt, text)

        /** A thinking block restored from chat history: an assistant message holding only reasoning. */
        fun ThinkingBlock(id: String, createdAt: Long, text: String): AssistantText = AssistantText(id, createdAt, "", text)
    }
}

@Serializable
@SerialName("user")
data class UserMessage(
    override val id: String,
    override val createdAt: Long,
    @JvmField val text: String,
    @JvmField val images: List<String> = emptyList(),
) : HarnessMessage() {
    /** The text, under the name the context report reads. */
    @Transient @JvmField val content: String = text

    /** The attached files (their paths), none when there are no images. */
    @Transient @JvmField val attachments: List<String> = images

    /** What the message shows, in order: its text, then its images (MultiActionLambda2 case 3 lists them). */
    @Transient @JvmField val parts: List<Any?> = listOf<Any?>(text) + images

    /** When it was sent, under the name the agent debug log reads. */
    @Transient @JvmField val timestamp: Long = createdAt
}

@Serializable
@SerialName("assistant")
data class AssistantText(
    override val id: String,
    override val createdAt: Long,
    val text: String,
    val reasoningContent: String? = null,
    /** The provider's prompt and completion token counts of the request that gave this reply. */
    @JvmField val promptTokens: Int? = null,
    @JvmField val completionTokens: Int? = null,
) : HarnessMessage() {
    /** The reasoning streamed so far (the same field as [reasoningContent]). */
    val streamedText: String? get() = reasoningContent

    /** The text and the reasoning, under the names the context report reads. */
    @Transient @JvmField val content: String = text
    @Transient @JvmField val reasoning: String? = reasoningContent

    /** The usage under the names the chat shows it by; no cached count or time is kept for a reply. */
    @Transient @JvmField val inputTokens: Int? = promptTokens
    @Transient @JvmField val outputTokens: Int? = completionTokens
    @Transient @JvmField val cachedTokens: Int? = null
    @Transient @JvmField val elapsed: Long? = null

    /** The request this reply answers, under which the agent debug log records its usage: the reply's own id. */
    @Transient @JvmField val requestId: String = id

    companion object {
        /** The message with [delta] appended to its streamed reasoning. */
        fun withDelta(message: AssistantText, delta: String): AssistantText =
            message.copy(reasoningContent = message.reasoningContent.orEmpty() + delta)
    }
}

@Serializable
@SerialName("tool_call")
data class ToolCall(
    override val id: String,
    override val createdAt: Long,
    val tool: HarnessTool,
    @JvmField val arguments: JsonObject,
    val reasoningContent: String? = null,
    /** The name the model used, when it differs from the tool's own (MCP tools, for example). */
    val customName: String? = null,
    /** The call's output, when it is kept with the call rather than in a ToolResult. */
    @JvmField val output: String? = null,
) : HarnessMessage() {
    /** The name the model used ([customName]). */
    val rawName: String? get() = customName

    /** A subagent's call ([HarnessTool.INVOKE_SUBAGENT]) or another tool's. */
    val kind: unnamed.ToolCallKind get() = if (tool == HarnessTool.INVOKE_SUBAGENT) unnamed.ToolCallKind.SUBAGENT else unnamed.ToolCallKind.TOOL

    /** The session a subagent's call runs in (its "session_id" argument), if it names one. */
    val childSessionId: String? get() = (arguments["session_id"] as? kotlinx.serialization.json.JsonPrimitive)?.takeIf { it.isString }?.content

    /** [arguments] by getter, for the Java callers that read it so. */
    @get:JvmName("getArguments")
    val argumentsByGetter: JsonObject get() = arguments
}

@Serializable
@SerialName("tool_result")
data class ToolResult(
    override val id: String,
    override val createdAt: Long,
    val callId: String,
    val success: Boolean,
    @JvmField val output: String,
    /** The call was not run: it waits for the user's approval. */
    val requiresApproval: Boolean = false,
    /** How long the call took, once it is known. */
    val durationMs: Long? = null,
) : HarnessMessage() {
    // ScreenContentLambda's names: c the call id, d success, f how long the call took.
    @kotlinx.serialization.Transient @JvmField val c: String = callId
    @kotlinx.serialization.Transient @JvmField val d: Boolean = success
    @kotlinx.serialization.Transient @JvmField val f: Long? = durationMs
}

/** A note in the chat that a skill or an MCP server was brought into the session. */
@Serializable
@SerialName("capability")
data class CapabilityEvent(
    override val id: String,
    override val createdAt: Long,
    @JvmField val kind: Kind,
    @JvmField val name: String,
    @JvmField val detail: String? = null,
) : HarnessMessage() {
    enum class Kind { SKILL, MCP }
}

/** The built-in tools; the serial names are the names the model calls them by. */
@Serializable
enum class HarnessTool {
    @SerialName("read") READ,
    @SerialName("write") WRITE,
    @SerialName("edit") EDIT,
    @SerialName("base") BASH,
    @SerialName("process") PROCESS,
    @SerialName("host") HOST,
    @SerialName("download") DOWNLOAD,
    @SerialName("memory") MEMORY,
    @SerialName("plan") PLAN,
    @SerialName("scratchpad") SCRATCHPAD,
    @SerialName("history_search") HISTORY_SEARCH,
    @SerialName("history_read") HISTORY_READ,
    @SerialName("build_script") BUILD_SCRIPT,
    @SerialName("invoke_subagent") INVOKE_SUBAGENT,
    @SerialName("mcp") MCP,
    @SerialName("load_rule") LOAD_RULE,
}
