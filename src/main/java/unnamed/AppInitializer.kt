package unnamed

import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import top.meltador.taixu.core.model.workflow.FailurePolicy
import top.meltador.taixu.core.model.workflow.NodeExecutionOutput
import top.meltador.taixu.core.model.workflow.NodeRunStatus
import top.meltador.taixu.core.model.workflow.WorkflowDefinition
import top.meltador.taixu.core.model.workflow.WorkflowEdge
import top.meltador.taixu.core.model.workflow.WorkflowNode
import top.meltador.taixu.core.model.workflow.WorkflowNodeRunState
import top.meltador.taixu.core.model.workflow.WorkflowNodeType
import top.meltador.taixu.core.model.workflow.WorkflowRunStatus
import top.meltador.taixu.core.model.workflow.WorkflowRuntimeContext
import top.meltador.taixu.core.model.workflow.WorkflowRuntimeState

/**
 * The workflow engine (the component registry builds it under this name, with the node executors and the
 * approval queue). A run takes the nodes in edge order, hands each to the executor that supports its type and
 * records every node's state and the run's status in the run's state flow.
 *
 * A node runs when it has no incoming edge or when one of its incoming edges is followed: an edge is followed
 * when its source ran, and for a condition source when the edge's port matches the outcome ("false" for a failed
 * condition, any other port for a passed one). Other nodes are SKIPPED. A failed node stops the run unless its
 * failure policy is CONTINUE. Cancelling the run's job marks the run and its unfinished nodes CANCELLED and
 * cancels the run's pending approvals.
 */
class AppInitializer(
    private val executors: Set<NodeExecutor>,
    @JvmField val queue: ApprovalRequestQueue,
) {
    /** The state flows of the runs in progress, by run id. */
    @JvmField
    val registry = ConcurrentHashMap<String, MutableStateFlow<WorkflowRuntimeState>>()

    /** The latest run of each workflow since the start, by workflow id; kept after it ends. */
    val latestRuns = MutableStateFlow<Map<String, StateFlow<WorkflowRuntimeState>>>(emptyMap())

    /** The engine's approval tracker: the requests its runs wait on. */
    val tracker: ApprovalRequestQueue get() = queue

    suspend fun run(
        runId: String,
        definition: WorkflowDefinition,
        variables: Map<String, String>,
        workingDirectory: String,
        state: MutableStateFlow<WorkflowRuntimeState>,
    ) {
        registry[runId] = state
        latestRuns.update { it + (definition.id to state) }
        val nodes = definition.nodes.associateBy { it.id }
        var context = WorkflowRuntimeContext(definition.defaultVariables + variables, emptyMap(), emptyList(), workingDirectory)
        state.update {
            it.copy(
                status = WorkflowRunStatus.RUNNING,
                nodeStates = nodes.mapValues { WorkflowNodeRunState(NodeRunStatus.PENDING) },
                context = context,
                startedAt = System.currentTimeMillis(),
                finishedAt = null,
                error = null,
            )
        }
        try {
            val edges = definition.edges.filter { it.sourceNodeId in nodes && it.targetNodeId in nodes }
            val order = order(nodes.values, edges)
            if (order == null) {
                finish(state, WorkflowRunStatus.FAILED, "工作流存在循环连接，无法确定执行顺序")
                return
            }
            val incoming = edges.groupBy { it.targetNodeId }
            val finished = HashMap<String, NodeExecutionOutput>()
            for (node in order) {
                currentCoroutineContext().ensureActive()
                val into = incoming[node.id].orEmpty()
                if (into.isNotEmpty() && into.none { follows(it, nodes, finished) }) {
                    setNode(state, node.id, WorkflowNodeRunState(NodeRunStatus.SKIPPED))
                    continue
                }
                val output = execute(runId, node, context, state)
                context = context.copy(
                    variables = context.variables + output.outputVariables,
                    nodeOutputs = context.nodeOutputs + (node.id to output),
                    executedNodeIds = context.executedNodeIds + node.id,
                )
                val nodeContext = context
                state.update { it.copy(context = nodeContext) }
                if (output.status == NodeRunStatus.FAILED && node.failurePolicy == FailurePolicy.STOP_WORKFLOW) {
                    val reason = output.errorMessage?.takeIf { it.isNotBlank() } ?: ("退出码 " + output.exitCode)
                    finish(state, WorkflowRunStatus.FAILED, "节点「${node.name}」执行失败：$reason")
                    return
                }
                finished[node.id] = output
            }
            finish(state, WorkflowRunStatus.SUCCESS, null)
        } catch (e: CancellationException) {
            queue.cancelMatching(runId)
            finish(state, WorkflowRunStatus.CANCELLED, "工作流已取消", NodeRunStatus.CANCELLED)
            throw e
        } finally {
            registry.remove(runId, state)
        }
    }

    private suspend fun execute(
        runId: String,
        node: WorkflowNode,
        context: WorkflowRuntimeContext,
        state: MutableStateFlow<WorkflowRuntimeState>,
    ): NodeExecutionOutput {
        val log = StringBuilder()
        setNode(state, node.id, WorkflowNodeRunState(NodeRunStatus.RUNNING))
        val sink: LogSink = { status, line ->
            val text = synchronized(log) { log.append(line).append('\n').toString() }
            setNode(state, node.id, WorkflowNodeRunState(status, text))
        }
        val executor = executors.firstOrNull { node.type in it.supportedTypes }
        val start = System.currentTimeMillis()
        val result =
            if (executor == null) {
                NodeExecutionOutput(NodeRunStatus.FAILED, exitCode = 1, errorMessage = "没有可执行此类节点的执行器：${node.type}")
            } else {
                try {
                    withContext(WorkflowRunId(runId)) { executor.execute(node, context, sink) }
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    NodeExecutionOutput(NodeRunStatus.FAILED, exitCode = 1, errorMessage = e.message ?: e.javaClass.simpleName)
                }
            }
        val output = if (result.durationMs == 0L) result.copy(durationMs = System.currentTimeMillis() - start) else result
        val error = if (output.status == NodeRunStatus.FAILED) output.errorMessage else null
        setNode(state, node.id, WorkflowNodeRunState(output.status, synchronized(log) { log.toString() }, output, error))
        return output
    }

    private fun setNode(state: MutableStateFlow<WorkflowRuntimeState>, nodeId: String, nodeState: WorkflowNodeRunState) {
        state.update { it.copy(nodeStates = it.nodeStates + (nodeId to nodeState)) }
    }

    /** Ends the run: nodes still waiting become SKIPPED (or [unfinished]), and the run takes [status]. */
    private fun finish(
        state: MutableStateFlow<WorkflowRuntimeState>,
        status: WorkflowRunStatus,
        error: String?,
        unfinished: NodeRunStatus = NodeRunStatus.SKIPPED,
    ) {
        state.update { run ->
            run.copy(
                status = status,
                nodeStates = run.nodeStates.mapValues { (_, node) ->
                    if (node.status in waiting) node.copy(status = unfinished) else node
                },
                finishedAt = System.currentTimeMillis(),
                error = error,
            )
        }
    }

    companion object {
        /** A condition node's edge from this port is followed when the condition did not hold. */
        const val FALSE_PORT = "false"

        private val waiting = setOf(
            NodeRunStatus.IDLE, NodeRunStatus.PENDING, NodeRunStatus.RUNNING,
            NodeRunStatus.STREAMING, NodeRunStatus.WAITING_APPROVAL,
        )

        private fun follows(edge: WorkflowEdge, nodes: Map<String, WorkflowNode>, finished: Map<String, NodeExecutionOutput>): Boolean {
            val output = finished[edge.sourceNodeId] ?: return false
            if (nodes.getValue(edge.sourceNodeId).type != WorkflowNodeType.CONDITION_BRANCH) return true
            val passed = output.exitCode == 0
            return if (edge.sourcePort == FALSE_PORT) !passed else passed
        }

        /** The nodes in an order where every edge goes forward, starting from the unlinked ones in definition order; null when the edges make a cycle. */
        private fun order(nodes: Collection<WorkflowNode>, edges: List<WorkflowEdge>): List<WorkflowNode>? {
            val pending = nodes.associate { it.id to 0 }.toMutableMap()
            edges.forEach { pending[it.targetNodeId] = pending.getValue(it.targetNodeId) + 1 }
            val next = edges.groupBy({ it.sourceNodeId }, { it.targetNodeId })
            val ready = ArrayDeque(nodes.filter { pending[it.id] == 0 })
            val byId = nodes.associateBy { it.id }
            val order = ArrayList<WorkflowNode>()
            while (ready.isNotEmpty()) {
                val node = ready.removeFirst()
                order += node
                next[node.id].orEmpty().forEach { target ->
                    val left = pending.getValue(target) - 1
                    pending[target] = left
                    if (left == 0) ready.addLast(byId.getValue(target))
                }
            }
            return if (order.size == nodes.size) order else null
        }
    }
}
