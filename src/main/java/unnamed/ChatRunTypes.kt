package unnamed

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.update
import kotlinx.serialization.json.JsonObject
import top.meltador.taixu.harness.ApiToolCall
import top.meltador.taixu.harness.HarnessTool
import top.meltador.taixu.harness.PendingMessage
import top.meltador.taixu.harness.ToolCall
import top.meltador.taixu.harness.ToolResult

/** The provider's answer to one request: its id and token counts. */
class ProviderResponse(val id: String?, val usage: LaneSettings)

/**
 * One streamed model reply: the text ([content]) and the text deltas it came in ([parts]), the
 * reasoning, and the tool calls the model asked for.
 */
class UploadJob(
    val response: ProviderResponse,
    val content: String,
    val parts: List<String>,
    val reasoning: String?,
    val toolCalls: List<ApiToolCall>,
)

/** What one turn has spent: tokens, approvals asked for, and tool calls run and failed. */
class CallBudget {
    val inputTotal = AtomicLong()
    val outputTotal = AtomicLong()
    val approvalRequests = AtomicInteger()
    val toolCalls = AtomicInteger()
    val failedCalls = AtomicInteger()

    fun registerOutcome(failed: Boolean) {
        toolCalls.incrementAndGet()
        if (failed) failedCalls.incrementAndGet()
    }

    override fun toString(): String =
        "tokens ${inputTotal.get()}/${outputTotal.get()}, tool calls ${toolCalls.get()} (${failedCalls.get()} failed), approvals ${approvalRequests.get()}"
}

/** How often a turn called each tool with the same arguments, and how often that failed. */
class ToolStats {
    private val calls = ConcurrentHashMap<String, IntArray>()

    fun record(name: String?, args: JsonObject, success: Boolean) {
        val counts = calls.getOrPut("$name $args") { IntArray(2) }
        synchronized(counts) {
            counts[0]++
            if (!success) counts[1]++
        }
    }

    /** The most failures of one tool with the same arguments. */
    fun maxRepeatedFailures(): Int = calls.values.maxOfOrNull { synchronized(it) { it[1] } } ?: 0
}

/** A tool call the model asked for: [request] as it came, the tool, its parsed arguments and the name used. */
class ToolInvocation(
    val request: ApiToolCall,
    val tool: HarnessTool,
    val args: JsonObject,
    val rawName: String?,
)

/** Flags kept per session key, followed as a set. */
class SessionFlags {
    private val keys = MutableStateFlow<Set<String>>(emptySet())
    val flow: StateFlow<Set<String>> get() = keys

    fun set(key: String, on: Boolean) = keys.update { if (on) it + key else it - key }

    fun isActive(key: String): Boolean = key in keys.value
}

/** Where a session's run stands. */
enum class TaskStatus { IDLE, RUNNING, WAITING_APPROVAL }

/** Each session's run status and status text, and whether the open session is sending. */
class TaskStatusStore {
    val statuses = MutableStateFlow<Map<String, TaskStatus>>(emptyMap())
    val texts = MutableStateFlow<Map<String, String>>(emptyMap())
    val sending = MutableStateFlow(false)

    /** [statuses] and [texts] under the names the agent's service follows them by (AdbTaskCoroutine kind 1). */
    val statusFlow: StateFlow<Map<String, TaskStatus>> get() = statuses
    val detailFlow: StateFlow<Map<String, String>> get() = texts

    fun setStatus(sessionId: String, status: TaskStatus) = statuses.update { it + (sessionId to status) }

    fun setStatusText(sessionId: String, text: String?) =
        texts.update { if (text == null) it - sessionId else it + (sessionId to text) }

    /** The status text as a tool call's progress. */
    fun update(sessionId: String, text: String) = setStatusText(sessionId, text)

    fun forget(sessionId: String) {
        statuses.update { it - sessionId }
        texts.update { it - sessionId }
    }
}

/** A one-off event of the chat for its screen. */
sealed interface ChatEvent2

/** A turn failed: [message] says why. */
data class ChatFailed(val sessionId: String, val message: String) : ChatEvent2

/** A tool call of a session started ([result] null) or ended. */
data class ChatToolEvent(val sessionId: String, val call: ToolCall?, val result: ToolResult?)

/** A message queued on the open session: its queue, its queue item and the message. */
data class PendingMessageEvent(val sessionId: SessionId, val messageId: String, val message: PendingMessage)

/** The chat's events as a flow, with the tool events beside them. */
@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class ChatEventHub private constructor(
    private val shared: MutableSharedFlow<ChatEvent2>,
) : SharedFlow<ChatEvent2> by shared {
    constructor() : this(MutableSharedFlow(extraBufferCapacity = 16))

    private val tools = MutableSharedFlow<ChatToolEvent>(extraBufferCapacity = 64)
    val toolEvents: SharedFlow<ChatToolEvent> = tools.asSharedFlow()

    fun publish(event: ChatEvent2) {
        shared.tryEmit(event)
    }

    fun publishCall(sessionId: String, call: ToolCall) {
        tools.tryEmit(ChatToolEvent(sessionId, call, null))
    }

    fun publishResult(sessionId: String, result: ToolResult) {
        tools.tryEmit(ChatToolEvent(sessionId, null, result))
    }
}

/** What trimming to a tool call gives when the id names no tool call. */
object NoToolCall

/** What regenerating gives when the session has no user message. */
object EmptyOutcome
