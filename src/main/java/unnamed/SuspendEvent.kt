/*
 * Models the events of an operation on a lane as a sealed hierarchy. Every event carries its time,
 * session, operation id and lane key. The subclasses add what each stage reports: a provider
 * request's step and attempt, the settled reply with usage, a tool call, its result with a
 * summary, or the end status. OperationEndedEvent takes sessionId before at, unlike the others, so
 * positional calls must follow that order. ResumeAborted has the same identifiers and a status but
 * is not a SuspendEvent.
 */
package unnamed

import top.meltador.taixu.harness.AssistantText
import top.meltador.taixu.harness.ToolCall
import top.meltador.taixu.harness.ToolResult

/** An event of an operation on a lane, sent on [PermissionGate.events]. */
sealed class SuspendEvent {
    /**
     * These four identifiers let a consumer group events by session, operation and lane.
     */
    abstract val at: Long
    abstract val sessionId: String
    abstract val operationId: String
    abstract val laneKey: String
}

/** An operation started on the lane. */
data class OperationEvent(
    override val at: Long,
    override val sessionId: String,
    override val operationId: String,
    override val laneKey: String,
) : SuspendEvent()

/** The lane's operation ended with [status]. */
data class OperationEndedEvent(
    override val sessionId: String,
    override val at: Long,
    override val operationId: String,
    override val laneKey: String,
    val status: String,
    val message: String?,
) : SuspendEvent()

/**
 * A provider request for one step. attempt tells apart repeated requests made for the same step.
 */
data class ProviderRequestedEvent(
    override val at: Long,
    override val sessionId: String,
    override val operationId: String,
    override val laneKey: String,
    val step: Int,
    val attempt: Int,
) : SuspendEvent()

data class ProviderSettledEvent(
    override val at: Long,
    override val sessionId: String,
    override val operationId: String,
    override val laneKey: String,
    val step: Int,
    val message: AssistantText,
    val usage: LaneSession,
) : SuspendEvent()

data class ToolRequestedEvent(
    override val at: Long,
    override val sessionId: String,
    override val operationId: String,
    override val laneKey: String,
    val call: ToolCall,
) : SuspendEvent()

/**
 * Pairs with a ToolRequestedEvent's call. summary is a short text kept beside the full result.
 */
data class ToolSettledEvent(
    override val at: Long,
    override val sessionId: String,
    override val operationId: String,
    override val laneKey: String,
    val result: ToolResult,
    val summary: String,
) : SuspendEvent()

/** How a lane's operation ended: written as its status and as the lane's result. */
data class ResumeAborted(
    val at: Long,
    val sessionId: String,
    val laneKey: String,
    val operationId: String,
    val status: String,
    val errorCode: String?,
    val errorMessage: String?,
)
