package unnamed

import top.meltador.taixu.harness.AssistantText
import top.meltador.taixu.harness.ToolCall
import top.meltador.taixu.harness.ToolResult
import top.meltador.taixu.harness.UserMessage

// The agent's local debug log as AgentDebugLogScreen reads it: the run's events, grouped into rounds of entries.

/** An event of an agent run; [key] is the session it belongs to. */
interface HarnessHashable {
    fun key(): String
}

/** A run (turn [turnIndex]) started. */
class RunStartEvent(@JvmField val sessionId: String, @JvmField val turnIndex: Int, @JvmField val timestamp: Long) : HarnessHashable {
    override fun key() = sessionId
}

/** The provider answered request [requestId] with these token counts. */
class AssistantEvent(
    @JvmField val sessionId: String,
    @JvmField val timestamp: Long,
    @JvmField val requestId: String?,
    @JvmField val inputTokens: Long,
    @JvmField val outputTokens: Long,
) : HarnessHashable {
    override fun key() = sessionId
}

/** The model called tool [toolName] ([callId]). */
class ToolCallEvent(@JvmField val sessionId: String, @JvmField val timestamp: Long, @JvmField val callId: String, @JvmField val toolName: String) :
    HarnessHashable {
    override fun key() = sessionId
}

/** The call [callId] of [toolName] returned. */
class ToolResultEvent(@JvmField val sessionId: String, @JvmField val timestamp: Long, @JvmField val callId: String, @JvmField val toolName: String) :
    HarnessHashable {
    override fun key() = sessionId
}

/** An event the chat's screen is told of as well (ChatMessageCollector forwards it). */
interface ForwardedHarnessEvent : HarnessHashable

/** Request [requestId] (null when none was under way) failed with [message]. */
class ErrorEvent(@JvmField val sessionId: String, @JvmField val timestamp: Long, @JvmField val requestId: String?, @JvmField val message: String) :
    ForwardedHarnessEvent {
    override fun key() = sessionId
}

/** A line of a round. */
interface LogEntry

/** A round: the run of turn [turnIndex], numbered [number] in the log, started by [message]; its [entries] in order. */
class RoundEntry(@JvmField val turnIndex: Int, @JvmField var number: Int, @JvmField val message: UserMessage?) {
    @JvmField val entries = ArrayList<LogEntry>()
}

class AssistantEntry(
    @JvmField val timestamp: Long,
    @JvmField val requestId: String,
    @JvmField val inputTokens: Long,
    @JvmField val outputTokens: Long,
    @JvmField val text: AssistantText?,
) : LogEntry

/** A tool call, with its result message and, once it came, its result event. */
class ToolEntry(
    @JvmField val timestamp: Long,
    @JvmField val callId: String,
    @JvmField val toolName: String,
    @JvmField val call: ToolCall?,
    @JvmField val result: ToolResult?,
) : LogEntry {
    @JvmField var resultEvent: ToolResultEvent? = null
}

class NoteEntry(@JvmField val timestamp: Long, @JvmField val requestId: String?, @JvmField val message: String) : LogEntry

object RoundBuilder {
    /**
     * The round in [current], or, for events logged before any run start, a round of its own (turn -1, the latest user
     * message) added to [rounds] and made current.
     */
    @JvmStatic
    fun currentRound(current: rv5, rounds: ArrayList<RoundEntry>, userMessages: ArrayList<UserMessage>): RoundEntry =
        current.e as RoundEntry? ?: RoundEntry(-1, rounds.size + 1, userMessages.lastOrNull()).also {
            rounds.add(it)
            current.e = it
        }
}
