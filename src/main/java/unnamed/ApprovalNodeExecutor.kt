package unnamed

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.currentCoroutineContext
import top.meltador.taixu.core.model.workflow.NodeExecutionOutput
import top.meltador.taixu.core.model.workflow.NodeRunStatus
import top.meltador.taixu.core.model.workflow.WorkflowApprovalRequest
import top.meltador.taixu.core.model.workflow.WorkflowNode
import top.meltador.taixu.core.model.workflow.WorkflowNodeType
import top.meltador.taixu.core.model.workflow.WorkflowRuntimeContext

/** The run a node executes in: the engine runs each executor with it. */
class WorkflowRunId(@JvmField val runId: String) : AbstractCoroutineContextElement(Key) {
    companion object Key : CoroutineContext.Key<WorkflowRunId>
}

/**
 * Runs human-approval nodes ("🛡️ 需要人工确认"): the node's prompt goes to the approval queue under
 * "runId:nodeId" and the run waits there until a person answers. Approved, the node succeeds and hands
 * on the values filled in; rejected, it fails.
 */
class ApprovalNodeExecutor(private val queue: ApprovalRequestQueue) : NodeExecutor {
    override val supportedTypes: Set<WorkflowNodeType> = setOf(WorkflowNodeType.HUMAN_APPROVAL)

    override suspend fun execute(node: WorkflowNode, context: WorkflowRuntimeContext, log: LogSink): NodeExecutionOutput {
        val runId = currentCoroutineContext()[WorkflowRunId]?.runId
            ?: return NodeExecutionOutput(NodeRunStatus.FAILED, exitCode = 1, errorMessage = "审批节点不在工作流运行中")
        val message = VariableResolver.resolve(node.config["prompt"].orEmpty(), context).trim().ifEmpty { node.name }
        log(NodeRunStatus.WAITING_APPROVAL, "等待人工确认：$message")
        val decision = queue.requestApproval(WorkflowApprovalRequest(runId, node.id, message))
        return if (decision.approved) {
            NodeExecutionOutput(NodeRunStatus.SUCCESS, output = "已批准", outputVariables = decision.values)
        } else {
            NodeExecutionOutput(NodeRunStatus.FAILED, exitCode = 1, errorMessage = "人工确认被拒绝")
        }
    }
}
