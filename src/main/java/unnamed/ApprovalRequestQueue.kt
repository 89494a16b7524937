/*
 * Parks approval requests until a decision arrives and publishes the oldest one still pending.
 * requestApproval stores each request with a CompletableDeferred and suspends on it; complete
 * resolves it and cancelMatching cancels it. Map access is locked on the map, and each change
 * refreshes the flow.
 */
package unnamed

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import top.meltador.taixu.core.model.workflow.WorkflowApprovalDecision
import top.meltador.taixu.core.model.workflow.WorkflowApprovalRequest

class ApprovalRequestQueue internal constructor() {
    /**
     * Insertion order keeps the oldest pending request first, which is the one refreshLatest
     * publishes.
     */
    private val pendingRequests = linkedMapOf<String, Pair<WorkflowApprovalRequest, CompletableDeferred<WorkflowApprovalDecision>>>()
    private val currentRequestFlow = MutableStateFlow<WorkflowApprovalRequest?>(null)
    internal val currentRequest: StateFlow<WorkflowApprovalRequest?> = currentRequestFlow.asStateFlow()

    /** The oldest pending request, under the name run handles read it by. */
    val states: StateFlow<WorkflowApprovalRequest?> get() = currentRequest
    internal suspend fun requestApproval(request: WorkflowApprovalRequest): WorkflowApprovalDecision {
        val key = StateNames.join(request.sessionId, ":", request.requestId)
        val result = CompletableDeferred<WorkflowApprovalDecision>()
        synchronized(pendingRequests) {
            // A duplicate key throws IllegalStateException and leaves the existing entry
            // untouched.
            check(!pendingRequests.containsKey(key)) { "审批请求已存在：$key" }
            pendingRequests[key] = request to result
            refreshLatest()
        }
        return try {
            result.await()
        } finally {
            // Runs after a decision, after cancellation by cancelMatching or after cancellation of
            // the caller, so no entry outlives its waiter.
            synchronized(pendingRequests) {
                pendingRequests.remove(key)
                refreshLatest()
            }
        }
    }
    internal fun cancelMatching(sessionId: String) {
        synchronized(pendingRequests) {
            pendingRequests.filterValues { (request) -> request.sessionId == sessionId }
                .keys
                .toList()
                .forEach { key ->
                    pendingRequests.remove(key)?.second?.cancel()
                }
            refreshLatest()
        }
    }
    /**
     * Answers the pending request sessionId:requestId. False when there is none or it was answered
     * already; the waiting requestApproval call returns the decision.
     */
    fun complete(sessionId: String, requestId: String, decision: WorkflowApprovalDecision): Boolean =
        synchronized(pendingRequests) {
            pendingRequests["$sessionId:$requestId"]?.second?.complete(decision) == true
        }
    private fun refreshLatest() {
        // With nothing pending the flow becomes null.
        currentRequestFlow.value = pendingRequests.values.firstOrNull()?.first
    }
}
