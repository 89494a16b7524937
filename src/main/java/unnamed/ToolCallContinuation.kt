/*
 * Runs one tool invocation as a suspend callback. It records and announces the call under the
 * shared mutex, executes the call outside the lock, then records the timed result, updates stats
 * and budget, and persists task state under the mutex again. The caller shares the flags: an
 * approval request sets the approval state and cancelledFlag, and a success sets abortFlag.
 */
package unnamed

import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import top.meltador.taixu.harness.ToolCall
import top.meltador.taixu.harness.ToolResult

class ToolCallContinuation(
    private val harness: ChatRepository2,
    private val sessionId: String,
    private val mutex: Mutex,
    private val taskId: String,
    private val threadName: String,
    private val toolCallId: String,
    private val maxAttempts: Int,
    private val stats: ToolStats,
    private val budget: CallBudget,
    private val cancelledFlag: AtomicBoolean,
    private val abortFlag: AtomicBoolean,
) : suspend (ToolInvocation, ApprovalState) -> Unit {

    override suspend fun invoke(invocation: ToolInvocation, approvalState: ApprovalState) {
        // Nothing more runs while a call is waiting for the user's approval
        if (approvalState.awaitingApproval.get()) return
        val call = ToolCall(
            Names.callId(invocation.request.id),
            System.currentTimeMillis(),
            invocation.tool,
            invocation.args,
            sessionId,
            invocation.rawName
        )
        // Duration is measured from here, so it includes waiting for the mutex and the bookkeeping
        // below, not only the execution.
        val startTimeMillis = System.currentTimeMillis()
        // Any failure other than cancellation becomes a failed result
        val result = try {
            // The call is stored and published before the runner starts, so its result can be
            // matched against an existing record.
            mutex.withLock {
                harness.logger.log(
                    taskId,
                    "ToolCall",
                    "Tool=" + invocation.tool.name + ", RawName=" + invocation.rawName + ", Args=" + invocation.args,
                    null
                )
                harness.callStore.recordCall(
                    toolCallId,
                    call,
                    invocation.request.content,
                    ToolKinds.of(invocation.tool, invocation.rawName),
                    maxAttempts
                )
                harness.events.publishCall(taskId, call)
                harness.progress.update(
                    taskId,
                    ToolLabels.describe(invocation.tool, invocation.args, invocation.rawName)
                )
            }
            // Execution runs outside the lock, so a long-running tool does not block other holders
            // of the same mutex.
            harness.runner.execute(
                call,
                taskId,
                threadName,
                ChatRepositoryLambda(harness, taskId, null, 8),
                toolCallId
            )
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine actually stops instead of recording a
            // failed result.
            throw e
        } catch (e: Throwable) {
            // The failed result carries call.id, so it pairs with the call recorded above.
            ToolResult(
                ChatRepository2.newId(),
                System.currentTimeMillis(),
                call.id,
                false,
                "工具执行异常：" + ChatRepository2.errorText(e)
            )
        }
        // For example, a start of 1000 and a current time of 1450 give a duration of 450 ms.
        val durationMillis = System.currentTimeMillis() - startTimeMillis
        mutex.withLock {
            harness.logger.log(
                taskId,
                "ToolResult",
                "Tool=" + invocation.tool.name + ", Success=" + result.success + ", Duration=" + durationMillis +
                    "ms, Output=" + TextUtils.truncate(300, result.output),
                null
            )
            stats.record(invocation.rawName, invocation.args, result.success)
            // Setting awaitingApproval makes any later invoke sharing this approvalState return at
            // once.
            if (result.requiresApproval) {
                budget.approvalRequests.incrementAndGet()
                harness.callStore.markAwaitingApproval(toolCallId)
                harness.progress.update(taskId, "等待用户批准")
                approvalState.awaitingApproval.set(true)
                cancelledFlag.set(true)
            }
            // Only the stored and published copy carries the duration; the flag checks below read
            // the original result.
            val timedResult = result.copy(durationMs = durationMillis)
            harness.callStore.recordResult(
                toolCallId,
                timedResult,
                maxAttempts,
                call.rawName ?: invocation.tool.name
            )
            harness.events.publishResult(taskId, timedResult)
            if (result.success) {
                abortFlag.set(true)
            }
            // The argument is true when the call failed.
            budget.registerOutcome(!result.success)
            DbCalls.performSuspending(
                TaskStatement(taskId, 2, System.currentTimeMillis()),
                harness.taskDao.owner.database,
                false,
                true
            )
        }
    }
}
