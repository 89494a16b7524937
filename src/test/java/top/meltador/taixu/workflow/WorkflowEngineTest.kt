/*
 * Runs whole workflow definitions through AppInitializer, which gets a set of node executors and
 * the approval queue and keeps live runs in its registry. start prepares a run with every node
 * IDLE and blocks in engine.run until it ends, so the returned flow holds the final statuses. The
 * cases cover execution ordered by edges rather than list order, condition branches, failure
 * policies, missing trigger variables, cycles, and a cancel that also cancels the run's pending
 * approvals.
 */
package top.meltador.taixu.workflow

import java.nio.file.Files
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import top.meltador.taixu.core.model.workflow.FailurePolicy
import top.meltador.taixu.core.model.workflow.NodeRunStatus
import top.meltador.taixu.core.model.workflow.WorkflowApprovalRequest
import top.meltador.taixu.core.model.workflow.WorkflowDefinition
import top.meltador.taixu.core.model.workflow.WorkflowEdge
import top.meltador.taixu.core.model.workflow.WorkflowNode
import top.meltador.taixu.core.model.workflow.WorkflowNodeRunState
import top.meltador.taixu.core.model.workflow.WorkflowNodeType
import top.meltador.taixu.core.model.workflow.WorkflowRunStatus
import top.meltador.taixu.core.model.workflow.WorkflowRuntimeState
import unnamed.AppInitializer
import unnamed.ApprovalRequestQueue
import standin.StandInDistro
import unnamed.BuildContext
import unnamed.WorkflowCommandRunner
import unnamed.WorkflowNodeExecutor

class WorkflowEngineTest {
    private val queue = ApprovalRequestQueue()
    private val distro = StandInDistro(Files.createTempDirectory("distros").toFile(), java.io.File("stubs/bin").absoluteFile)
    /**
     * BuildContext carries the command runner for the StandInDistro; the runner always picks
     * debian.
     */
    private val engine = AppInitializer(
        setOf(WorkflowNodeExecutor(2), BuildContext(WorkflowCommandRunner(distro, { "debian" })), WorkflowNodeExecutor(0), WorkflowNodeExecutor(1)),
        queue,
    )
    /**
     * Passed to every run as its working directory.
     */
    private val dir = "/root"

    /**
     * A node's name equals its id, and a failure stops the workflow unless another policy is
     * given.
     */
    private fun node(id: String, type: WorkflowNodeType, vararg config: Pair<String, String>, policy: FailurePolicy = FailurePolicy.STOP_WORKFLOW) =
        WorkflowNode(id, type, id, config = mapOf(*config), failurePolicy = policy)

    /**
     * The edge id is from-to, and the source port defaults to output.
     */
    private fun edge(from: String, to: String, port: String = "output") = WorkflowEdge("$from-$to", from, port, to)

    // As the view model's start body prepares a run: every node IDLE, the run IDLE.
    private fun start(definition: WorkflowDefinition, variables: Map<String, String> = emptyMap()): MutableStateFlow<WorkflowRuntimeState> {
        val state = MutableStateFlow(
            WorkflowRuntimeState("wf_test", definition, WorkflowRunStatus.IDLE, definition.nodes.associate { it.id to WorkflowNodeRunState(NodeRunStatus.IDLE) }, null, null, null, null),
        )
        // runBlocking returns only when the run has ended, so callers read final state.
        runBlocking { engine.run("wf_test", definition, variables, dir, state) }
        return state
    }

    private fun statuses(state: MutableStateFlow<WorkflowRuntimeState>) = state.value.nodeStates.mapValues { it.value.status }

    @Test
    fun commandThenConditionBothFinish() {
        val definition = WorkflowDefinition(
            "two", "两步",
            nodes = listOf(node("check", WorkflowNodeType.CONDITION_BRANCH), node("cmd", WorkflowNodeType.BASH_COMMAND, "command" to "echo built")),
            edges = listOf(edge("cmd", "check")),
        )
        val state = start(definition)
        assertEquals(WorkflowRunStatus.SUCCESS, state.value.status)
        assertEquals(mapOf("check" to NodeRunStatus.SUCCESS, "cmd" to NodeRunStatus.SUCCESS), statuses(state))
        assertEquals(listOf("cmd", "check"), state.value.context!!.executedNodeIds)
        // The condition node's output ends with the upstream heading followed by cmd's output,
        // built.
        assertTrue(state.value.nodeStates.getValue("check").output!!.output!!.endsWith("—— 上游输出 ——\nbuilt"))
        assertNotNull(state.value.finishedAt)
    }

    @Test
    fun conditionPicksItsBranchAndFailuresFollowTheirPolicy() {
        val branches = WorkflowDefinition(
            "b", "分支",
            nodes = listOf(
                node("cmd", WorkflowNodeType.BASH_COMMAND, "command" to "exit 4", policy = FailurePolicy.CONTINUE),
                node("if", WorkflowNodeType.CONDITION_BRANCH),
                node("yes", WorkflowNodeType.TERMINAL_OUTPUT),
                node("no", WorkflowNodeType.TERMINAL_OUTPUT),
                node("after", WorkflowNodeType.TERMINAL_OUTPUT),
            ),
            edges = listOf(edge("cmd", "if"), edge("if", "yes", "true"), edge("if", "no", "false"), edge("yes", "after")),
        )
        val state = start(branches)
        assertEquals(WorkflowRunStatus.SUCCESS, state.value.status)
        // After the failed upstream the condition takes its false branch. So yes is skipped, no
        // runs, and after, reachable only through yes, is skipped too.
        assertEquals(
            mapOf("cmd" to NodeRunStatus.FAILED, "if" to NodeRunStatus.SUCCESS, "yes" to NodeRunStatus.SKIPPED, "no" to NodeRunStatus.SUCCESS, "after" to NodeRunStatus.SKIPPED),
            statuses(state),
        )

        val stops = WorkflowDefinition(
            "s", "停止",
            nodes = listOf(node("t", WorkflowNodeType.TRIGGER, "requiredVariables" to "APP"), node("cmd", WorkflowNodeType.BASH_COMMAND, "command" to "true")),
            edges = listOf(edge("t", "cmd")),
        )
        val stopped = start(stops)
        assertEquals(WorkflowRunStatus.FAILED, stopped.value.status)
        assertEquals("节点「t」执行失败：缺少变量：APP", stopped.value.error)
        assertEquals(mapOf("t" to NodeRunStatus.FAILED, "cmd" to NodeRunStatus.SKIPPED), statuses(stopped))
        assertEquals(WorkflowRunStatus.SUCCESS, start(stops, mapOf("APP" to "demo")).value.status)

        // a and b feed each other, so neither can start and the run fails.
        val cycle = start(WorkflowDefinition("c", "环", nodes = listOf(node("a", WorkflowNodeType.DELAY), node("b", WorkflowNodeType.DELAY)), edges = listOf(edge("a", "b"), edge("b", "a"))))
        assertEquals(WorkflowRunStatus.FAILED, cycle.value.status)
    }

    @Test
    fun cancellingTheRunCancelsItsNodesAndApprovals() = runBlocking {
        // A 600-second delay keeps wait running until the job is cancelled.
        val definition = WorkflowDefinition("w", "等待", nodes = listOf(node("wait", WorkflowNodeType.DELAY, "seconds" to "600"), node("end", WorkflowNodeType.TERMINAL_OUTPUT)), edges = listOf(edge("wait", "end")))
        val state = MutableStateFlow(WorkflowRuntimeState("wf_c", definition))
        val job = launch { engine.run("wf_c", definition, emptyMap(), dir, state) }
        // An approval for the same run id is queued, and runCatching turns its cancellation into a
        // failed Result.
        val approval = async(start = CoroutineStart.UNDISPATCHED) { runCatching { queue.requestApproval(WorkflowApprovalRequest("wf_c", "wait", "?")) } }
        // Cancelling only after wait is RUNNING proves that running nodes are cancelled as well as
        // pending ones.
        state.first { it.nodeStates["wait"]?.status == NodeRunStatus.RUNNING }
        // While running, the registry holds the same state flow under the run id.
        assertEquals(state, engine.registry["wf_c"])
        job.cancel()
        job.join()
        assertEquals(WorkflowRunStatus.CANCELLED, state.value.status)
        assertEquals(mapOf("wait" to NodeRunStatus.CANCELLED, "end" to NodeRunStatus.CANCELLED), statuses(state))
        assertTrue(approval.await().isFailure)
        // Once cancelled, the run leaves the registry.
        assertTrue(engine.registry.isEmpty())
    }
}
