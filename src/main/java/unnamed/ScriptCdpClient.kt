package unnamed

import kotlinx.serialization.json.JsonObject

/** Sends CDP commands to one tab. */
interface ScriptCdpClient {
    /** Sends [method] with [params] and returns its result; a CDP error or no answer within [timeoutMs] throws [CdpDebugException]. */
    suspend fun command(method: String, params: JsonObject? = null, timeoutMs: Long = 10_000L): JsonObject
}

/** What hosts a tab's debugger: the tab's CDP session, which hands it the Debugger domain's events. */
interface DebuggerHost

/** A CDP command that failed or went unanswered. */
class CdpDebugException(message: String) : Exception(message)

/** How far a paused tab steps: over the current statement, into a call, or out of the current function. */
enum class StepKind { OVER, INTO, OUT }
