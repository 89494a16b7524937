package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The approval check's verdict (status, and the reason a call is blocked), as the resolution reads it. */
typealias ApprovalResult = PolicyResult

/** ApprovalChecker's check under the name the approval resolution calls. */
suspend fun ApprovalChecker.resolve(request: ApprovalRequest, approved: Boolean, nowMillis: Long): ApprovalResult =
    checkApproval(request, approved, nowMillis)

/** A session's run as the approval resolution sees it: its operation's id and status (RUNNING, WAITING_APPROVAL, SUSPENDED). */
data class SessionRun(val id: String, val state: String)

/** The run on the session's main lane, or null when it has none. */
suspend fun OperationHarness.findRun(sessionId: String): SessionRun? =
    findOperation(sessionId, "main")?.let { SessionRun(it.id, it.status.uppercase()) }

/**
 * The resolution of one approval (ToolApprovalResolver) as a task: the call's result recorded, then
 * the run [runId] handed back; without a waiting run the resume aborts after the result is recorded.
 */
class ApprovalResumeTask(
    result: ApprovalResult,
    repository: ChatRepository2,
    request: ApprovalRequest,
    approved: Boolean,
    sessionId: String,
    runId: String?,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend () -> ApprovalResolution {
    private val resolver = ToolApprovalResolver(repository, request, result, approved, sessionId, runId ?: "")

    override suspend fun invoke(): ApprovalResolution = resolver.resolve()
}

/**
 * Resolves an approval for session [sessionId] ([task]); the run [runId] then goes on through the
 * harness's operation event, which the chat waits for.
 */
class SessionResumeTask(
    private val repository: ChatRepository2,
    private val sessionId: String,
    private val runId: String?,
    private val task: suspend () -> ApprovalResolution,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val outcome = task()
        repository.logger.debug("resolveApproval: session $sessionId (run=$runId): $outcome")
    }
}
