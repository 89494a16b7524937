/*
 * Checks WorkflowNodeExecutor.execute for condition, delay, trigger and terminal-output nodes,
 * each built by node() and given a runtime context from ran(). Logged lines collect in logs, which
 * the delay test reads while a wait is still suspended.
 */
package top.meltador.taixu.workflow

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import top.meltador.taixu.core.model.workflow.NodeExecutionOutput
import top.meltador.taixu.core.model.workflow.NodeRunStatus
import top.meltador.taixu.core.model.workflow.WorkflowNode
import top.meltador.taixu.core.model.workflow.WorkflowNodeType
import top.meltador.taixu.core.model.workflow.WorkflowRuntimeContext
import unnamed.WorkflowNodeExecutor

class WorkflowNodeExecutorTest {
    private val logs = mutableListOf<String>()
    private val log: (NodeRunStatus, String) -> Unit = { _, line -> logs += line }

    private fun node(type: WorkflowNodeType, vararg config: Pair<String, String>) =
        WorkflowNode("n", type, "节点", description = "说明", config = mapOf(*config))

    /**
     * Upstream ids keep the order of the given pairs, so the last pair is the last upstream
     * output.
     */
    private fun ran(vararg outputs: Pair<String, NodeExecutionOutput>, variables: Map<String, String> = emptyMap()) =
        WorkflowRuntimeContext(variables, mapOf(*outputs), outputs.map { it.first })

    @Test
    fun conditionJudgesTheLastUpstreamOutputAndNeverFails() = runBlocking {
        val condition = WorkflowNodeExecutor(0)
        val failed = NodeExecutionOutput(NodeRunStatus.FAILED, exitCode = 1, output = "boom")
        val ok = NodeExecutionOutput(NodeRunStatus.SUCCESS, output = "BUILD OK", outputVariables = mapOf("APK" to "a.apk"))

        // The last upstream, y, failed, so the result is false with exit code 1. The node still
        // reports SUCCESS and appends the upstream output after a separator line.
        val byDefault = condition.execute(node(WorkflowNodeType.CONDITION_BRANCH), ran("x" to ok, "y" to failed), log)
        assertEquals(NodeRunStatus.SUCCESS, byDefault.status)
        assertEquals(1, byDefault.exitCode)
        assertEquals("false", byDefault.outputVariables["CONDITION_RESULT"])
        assertTrue(byDefault.output!!.endsWith("—— 上游输出 ——\nboom"))

        // The blank expression gives way to condition. The output contains OK and APK is a.apk
        // from the upstream variables, so the result is true although MODE 1 > 2 is false.
        val expr = node(WorkflowNodeType.CONDITION_BRANCH, "expression" to " ", "condition" to "output contains 'OK' && (APK == \"a.apk\" || \${MODE} > 2)")
        val passed = condition.execute(expr, ran("x" to ok, variables = mapOf("MODE" to "1")), log)
        assertEquals(0, passed.exitCode)
        assertEquals("true", passed.outputVariables["CONDITION_RESULT"])

        // An unknown name ends with exit code 1 and the evaluation error in the output.
        val broken = condition.execute(node(WorkflowNodeType.CONDITION_BRANCH, "expression" to "missing == 1"), ran(), log)
        assertEquals(1, broken.exitCode)
        assertTrue(broken.output!!.contains("条件求值失败：未知变量：missing"))
    }

    @Test
    fun delayIsResolvedAndClampedToSixHundredSeconds() = runBlocking {
        val delay = WorkflowNodeExecutor(1)
        // ${D} resolves to 0.05 s, which is waited as 50 ms.
        val short = delay.execute(node(WorkflowNodeType.DELAY, "seconds" to "\${D}"), ran(variables = mapOf("D" to "0.05")), log)
        assertEquals("已等待 0.05s", short.output)
        assertEquals(50L, short.durationMs)
        // A negative delaySeconds is clamped to 0.0.
        assertEquals("0.0", delay.execute(node(WorkflowNodeType.DELAY, "delaySeconds" to "-3"), ran(), log).outputVariables["DELAY_SECONDS"])

        // UNDISPATCHED runs execute at once up to its first suspension, so the line for the 600.0
        // s cap is logged before yield. cancel then ends the wait.
        val long = async(start = CoroutineStart.UNDISPATCHED) { delay.execute(node(WorkflowNodeType.DELAY, "seconds" to "9999"), ran(), log) }
        yield()
        assertEquals("等待 600.0s…", logs.last())
        long.cancel()
    }

    @Test
    fun triggerNeedsItsVariablesAndTerminalCollectsUpstream() = runBlocking {
        val terminal = WorkflowNodeExecutor(2)
        // Entries are split on commas, trimmed, and empty ones are dropped. B is only a space and
        // C is absent, so both count as missing and the exit code is 2.
        val missing = terminal.execute(node(WorkflowNodeType.TRIGGER, "requiredVariables" to "A, B,,C"), ran(variables = mapOf("A" to "1", "B" to " ")), log)
        assertEquals(NodeRunStatus.FAILED, missing.status)
        assertEquals(2, missing.exitCode)
        assertEquals("缺少变量：B, C", missing.errorMessage)
        assertEquals("说明", terminal.execute(node(WorkflowNodeType.TRIGGER), ran(), log).output)

        val upstream = NodeExecutionOutput(NodeRunStatus.FAILED, exitCode = 3, output = "out", errorMessage = "err", artifactPaths = listOf("/w/a.apk"))
        val summary = terminal.execute(node(WorkflowNodeType.TERMINAL_OUTPUT), ran("build" to upstream), log).output
        // Each upstream node gets one block: its id and exit code, its output, then the error and
        // the artifact paths, each under its own heading. With no upstream, the description is the
        // output.
        assertEquals("【build】退出码 3\nout\n错误输出：\nerr\n产物路径：\n/w/a.apk", summary)
        assertEquals("说明", terminal.execute(node(WorkflowNodeType.TERMINAL_OUTPUT), ran(), log).output)
    }
}
