package unnamed

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.currentCoroutineContext
import top.meltador.taixu.core.model.SubagentTaskSpec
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
 * Over the share manager it runs agent and subagent nodes: the node's prompt (its variables
 * resolved) is a task for the chat's subagent executor (WorkflowLambda's last variant), with the
 * system prompt of the subagent role the node names; the model is the node's, else the run's
 * (WORKFLOW_MODEL_ID), else the role's, else the active profile. The reply is the node's output.
 */
class InitTaskB private constructor(
    private val approvalRequestQueue: ApprovalRequestQueue?,
    val shareManager: ShareManager?,
) : NodeExecutor {
    constructor(approvalRequestQueue: ApprovalRequestQueue) : this(approvalRequestQueue, null)

    constructor(shareManager: ShareManager) : this(null, shareManager)

    override val supportedTypes: Set<WorkflowNodeType> =
        if (approvalRequestQueue != null) setOf(WorkflowNodeType.HUMAN_APPROVAL) else setOf(WorkflowNodeType.AGENT_INFERENCE, WorkflowNodeType.SUBAGENT_DELEGATE)

    override suspend fun execute(node: WorkflowNode, context: WorkflowRuntimeContext, log: LogSink): NodeExecutionOutput {
        val queue = approvalRequestQueue ?: return runAgent(node, context, log, shareManager!!.chatController)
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

    private suspend fun runAgent(node: WorkflowNode, context: WorkflowRuntimeContext, log: LogSink, controller: ChatController): NodeExecutionOutput {
        val prompt = VariableResolver.resolve(node.config["prompt"].orEmpty(), context).trim()
        if (prompt.isEmpty()) return NodeExecutionOutput(NodeRunStatus.FAILED, exitCode = 2, errorMessage = "未配置提示词")
        val roleId = node.config["role"]?.trim().orEmpty()
        val role = if (roleId.isEmpty()) null else controller.agentSubagentRepository.findSubagent(roleId)
        if (roleId.isNotEmpty() && role == null) return NodeExecutionOutput(NodeRunStatus.FAILED, exitCode = 2, errorMessage = "找不到子智能体角色：$roleId")
        val model = listOf(node.config["modelId"], context.variables["WORKFLOW_MODEL_ID"], role?.defaultModelId).firstOrNull { !it.isNullOrBlank() }.orEmpty()
        val runId = currentCoroutineContext()[WorkflowRunId]?.runId ?: "workflow"
        log(NodeRunStatus.RUNNING, "→ " + (role?.name ?: "智能体") + "：" + prompt)
        val task = WorkflowLambda(
            controller, SubagentTaskSpec(node.id, node.name), context.workingDirectory, model, prompt, runId + ":" + node.id,
            role?.systemPrompt.orEmpty(), emptyList<String>(), 4,
        )
        val result = coroutineScope(task) as WorkerRunResult
        log(NodeRunStatus.STREAMING, result.output)
        return NodeExecutionOutput(NodeRunStatus.SUCCESS, output = result.output)
    }
}
