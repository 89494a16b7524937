package unnamed

import kotlinx.coroutines.currentCoroutineContext
import top.meltador.taixu.core.model.workflow.NodeExecutionOutput
import top.meltador.taixu.core.model.workflow.NodeRunStatus
import top.meltador.taixu.core.model.workflow.WorkflowApprovalRequest
import top.meltador.taixu.core.model.workflow.WorkflowNode
import top.meltador.taixu.core.model.workflow.WorkflowNodeType
import top.meltador.taixu.core.model.workflow.WorkflowRuntimeContext

/**
 * A node executor of the workflow engine, which ComponentProvider builds twice (case 198).
 *
 * Over the approval queue it runs human-approval nodes ("🛡️ 需要人工确认"): the node's prompt goes to
 * the queue under "runId:nodeId" and the run waits there until a person answers. Approved, the node
 * succeeds and hands on the values filled in; rejected, it fails.
 *
 * Over the share manager it claims no node type: its nodes' behaviour comes with the files that
 * call it.
 */
class InitTaskB private constructor(
    private val approvalRequestQueue: ApprovalRequestQueue?,
    val shareManager: ShareManager?,
) : NodeExecutor {
    constructor(approvalRequestQueue: ApprovalRequestQueue) : this(approvalRequestQueue, null)

    constructor(shareManager: ShareManager) : this(null, shareManager)

    override val supportedTypes: Set<WorkflowNodeType> =
        if (approvalRequestQueue != null) setOf(WorkflowNodeType.HUMAN_APPROVAL) else emptySet()

    override suspend fun execute(node: WorkflowNode, context: WorkflowRuntimeContext, log: LogSink): NodeExecutionOutput {
        val queue = checkNotNull(approvalRequestQueue) { "没有可执行此类节点的执行器：${node.type}" }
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
