/*
 * Finishes a pending tool approval. It builds a tool result, either by executing the approved call
 * or by making a failed result for a blocked or rejected request. It then records that result on
 * the session, updates the approval status and resumes the session. The result goes through the
 * active "main" loop when one exists; otherwise it is appended straight to the message store. Two
 * local flags track progress, so the cancellation and failure handlers write a fallback result
 * only when none was recorded yet. The method returns the resume outcome, ApprovalAborted, or an
 * ApprovalFailure.
 */
package unnamed

import java.util.concurrent.CancellationException

import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonObject

import top.meltador.taixu.harness.ToolCall
import top.meltador.taixu.harness.ToolResult

internal class ToolApprovalResolver(
    private val service: ChatRepository2,
    private val approval: ApprovalRequest,
    private val request: PolicyResult,
    private val approved: Boolean,
    private val sessionKey: String,
    private val conversationId: String,
) {
    suspend fun resolve(): ApprovalResolution {
        val approvalRepository = service.approvalRepository
        val messageStore = service.messageStore
        // Set once the session is resumed; later failures leave the approval record and messages alone
        var resumed = false
        // Set once the tool result is recorded; later failures do not record a second one
        var recorded = false
        return try {
            // The call runs only when there is no block reason and the user approved. A block
            // reason takes precedence, so a request that is approved but blocked still yields a
            // failed result.
            val result = if (request.blockReason == null && approved) {
                // The arguments must parse to a JSON object. Anything else throws through error(),
                // and the Throwable handler turns that into a failed status and a failure result.
                val input = service.parser.e(approval.argumentsJson) as? JsonObject
                    ?: error("审批参数不是 JSON 对象")
                val call = ToolCall(
                    approval.callId,
                    approval.createdAt,
                    parseToolName(approval.toolName),
                    input,
                    null,
                    approval.toolName,
                )
                service.toolExecutor.execute(
                    call,
                    sessionKey,
                    approval.source,
                    null,
                    approval.summary,
                )
            } else if (request.blockReason != null) {
                val reason = request.blockReason ?: ""
                ToolResult(
                    ChatRepository2.newId(),
                    System.currentTimeMillis(),
                    approval.callId,
                    false,
                    "$reason。该工具调用未执行；如仍需要，请重新发起。",
                )
            } else {
                ToolResult(
                    ChatRepository2.newId(),
                    System.currentTimeMillis(),
                    approval.callId,
                    false,
                    "用户拒绝了该工具操作。请尊重用户决定，并选择不需要该权限的替代方案。",
                )
            }
            // With an active main loop, the result completes that loop's pending tool call and is
            // then published. Without a loop, it is only appended.
            val loop = service.operations.findLoop(sessionKey, "main")
            if (loop != null) {
                service.operations.completeToolCall(
                    loop.id,
                    result,
                    0,
                    approval.toolName,
                )
                messageStore.publishToolResult(sessionKey, result)
            } else {
                messageStore.appendToolResult(sessionKey, result)
            }
            recorded = true
            // Blocked requests keep their approval status here. Otherwise rejection wins:
            // approved=false gives "rejected" even though result.success is also false.
            if (request.blockReason == null) {
                approvalRepository.updateStatus(
                    approval.id,
                    when {
                        approved.not() -> "rejected"
                        result.success -> "executed"
                        else -> "failed"
                    },
                )
            }
            // The flag is set before the call, so an exception from resumeSession itself skips
            // both fallback writes.
            resumed = true
            service.resumeSession(sessionKey, System.currentTimeMillis(), conversationId)
        } catch (e: CancellationException) {
            if (!resumed && !recorded) {
                withContext(NonCancellable) {
                    val cancelledResult = ToolResult(
                        ChatRepository2.newId(),
                        System.currentTimeMillis(),
                        approval.callId,
                        false,
                        "该工具调用未执行；如仍需要，请重新发起。",
                    )
                    when (service.operations.findLoop(sessionKey, "main")) {
                        null -> messageStore.appendToolResult(
                            sessionKey,
                            cancelledResult,
                        )
                        else -> {
                            // The loop id comes from a fresh lookup, and error() throws if no loop
                            // is found at that point.
                            service.operations.completeToolCall(
                                service.operations.findLoop(sessionKey, "main")?.id
                                    ?: error("approval resume cancellation completion requires active operation"),
                                cancelledResult,
                                0,
                                approval.toolName,
                            )
                            messageStore.publishToolResult(
                                sessionKey,
                                cancelledResult,
                            )
                        }
                    }
                    approvalRepository.updateStatus(approval.id, "failed")
                }
            }
            throw e
        } catch (e: ApprovalAbortException) {
            // An abort returns ApprovalAborted without writing a result or changing the status.
            ApprovalAborted
        } catch (e: Throwable) {
            service.logger.error("Approval resolution failed for request ${approval.id}", e)
            // Unlike the cancellation path, the status is set to failed before the result is
            // written, and the error text is embedded in the failure result.
            if (!resumed && !recorded) {
                approvalRepository.updateStatus(approval.id, "failed")
                val failure = ToolResult(
                    ChatRepository2.newId(),
                    System.currentTimeMillis(),
                    approval.callId,
                    false,
                    "批准操作执行失败：" + ChatRepository2.errorMessage(e),
                )
                val failureLoop = service.operations.findLoop(sessionKey, "main")
                if (failureLoop != null) {
                    service.operations.completeToolCall(
                        failureLoop.id,
                        failure,
                        0,
                        approval.toolName,
                    )
                    messageStore.publishToolResult(sessionKey, failure)
                } else {
                    messageStore.appendToolResult(sessionKey, failure)
                }
            }
            // When the exception has no message, the returned text falls back to the exception's
            // simple class name.
            ApprovalFailure(e.message ?: ("审批操作执行失败：" + e::class.simpleName))
        }
    }
}
