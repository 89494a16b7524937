/*
 * Runs workflow nodes in one of three ways chosen by kind. Kind 0 evaluates a condition against
 * the latest upstream node's output. Kind 1 suspends for a configured number of seconds. Any other
 * kind checks required variables and emits a message. supportedTypes pairs kind 1 with DELAY, kind
 * 2 with TRIGGER and TERMINAL_OUTPUT, and every other kind with CONDITION_BRANCH.
 */
package unnamed

import kotlinx.coroutines.delay
import top.meltador.taixu.core.model.workflow.NodeExecutionOutput
import top.meltador.taixu.core.model.workflow.NodeRunStatus
import top.meltador.taixu.core.model.workflow.WorkflowNode
import top.meltador.taixu.core.model.workflow.WorkflowNodeType
import top.meltador.taixu.core.model.workflow.WorkflowRuntimeContext

open class WorkflowNodeExecutor(
    private val kind: Int,
) : NodeExecutor {
    override val supportedTypes: Set<WorkflowNodeType> =
        when (kind) {
            1 -> setOf(WorkflowNodeType.DELAY)
            2 -> setOf(WorkflowNodeType.TRIGGER, WorkflowNodeType.TERMINAL_OUTPUT)
            else -> setOf(WorkflowNodeType.CONDITION_BRANCH)
        }

    override suspend fun execute(
        node: WorkflowNode,
        context: WorkflowRuntimeContext,
        log: LogSink,
    ): NodeExecutionOutput {
        return when (kind) {
            0 -> {
                // Takes the output of the most recently executed node. It is null when there are
                // no executed ids, when lastOrNull yields nothing, or when nodeOutputs has no
                // entry for that id.
                val upstream =
                    context.executedNodeIds
                        ?.let { ListUtils.lastOrNull(it) }
                        ?.let { context.nodeOutputs[it] }
                // "expression" takes priority over "condition". Blank values fall through to the
                // next option, so a config with neither key ends with the default rule text.
                val expr =
                    node.config["expression"]
                        ?.takeIf { it.isNotBlank() }
                        ?: node.config["condition"]?.takeIf { it.isNotBlank() }
                        ?: "exitCode == 0"
                log(NodeRunStatus.RUNNING, "求值条件：$expr")
                val trimmed = expr.trim()
                val result =
                    if (trimmed.isEmpty()) {
                        val code = upstream?.exitCode ?: 0
                        ConditionResult("默认规则：exitCode == 0（实际 $code）", code == 0)
                    } else {
                        // Any exception from evaluation is caught and reported as a failed
                        // condition with its message, or its class name if there is no message.
                        // The node itself does not fail.
                        runCatching {
                            val evaluated = ConditionEvaluator.evaluate(trimmed, context, upstream)
                            ConditionResult("表达式「$trimmed」→ $evaluated", evaluated)
                        }.getOrElse { e ->
                            ConditionResult("条件求值失败：" + (e.message ?: e.javaClass.simpleName), false)
                        }
                    }
                val passed = result.passed
                // Status is SUCCESS even when the condition is false. The outcome is carried only
                // by exitCode (0 or 1) and by CONDITION_RESULT.
                NodeExecutionOutput(
                    status = NodeRunStatus.SUCCESS,
                    exitCode = if (passed) 0 else 1,
                    output =
                        buildString {
                            append(if (passed) "✔ 条件成立" else "✘ 条件不成立")
                            append('\n')
                            append(result.detail)
                            if (upstream != null) {
                                // Upstream output is appended only when it is present and not
                                // blank, and it is passed through StringUtils2.truncate with 8000
                                // as the limit.
                                upstream.output?.takeIf { it.isNotBlank() }?.let {
                                    append("\n\n—— 上游输出 ——\n")
                                    append(StringUtils2.truncate(8000, it))
                                }
                            }
                        },
                    outputVariables =
                        mapOf(
                            "CONDITION_RESULT" to passed.toString(),
                            "CONDITION_EXPRESSION" to expr,
                        ),
                )
            }
            1 -> {
                // "seconds" wins over "delaySeconds". With neither key set, the text "1" is used.
                val sExpr = node.config["seconds"] ?: node.config["delaySeconds"] ?: "1"
                // Variables are resolved before parsing, and text that does not parse falls back
                // to 1.0. For example, "abc" gives 1.0 and " 2.5 " gives 2.5.
                val secRaw =
                    VariableResolver.resolve(sExpr, context)
                        .trim().toString().toDoubleOrNull() ?: 1.0
                // The value is bounded between 0.0 and 600.0, so a 2.5 second setting passes
                // unchanged and becomes 2500 ms below.
                val sec = MathUtil.clamp(secRaw, 0.0, 600.0)
                // toLong drops fractional milliseconds, so 0.0015 s waits 1 ms.
                val ms = (sec * 1000).toLong().coerceAtLeast(0)
                log(NodeRunStatus.RUNNING, "等待 ${sec}s…")
                delay(ms)
                NodeExecutionOutput(
                    status = NodeRunStatus.SUCCESS,
                    output = "已等待 ${sec}s",
                    outputVariables = mapOf("DELAY_SECONDS" to sec.toString()),
                    durationMs = ms,
                )
            }
            else -> {
                // Names are split on commas, trimmed, and empty entries are dropped. A name counts
                // as missing when its variable is absent or blank. For example, "A, ,B" with A set
                // to "" and B set to "x" yields [A].
                val missing =
                    node.config["requiredVariables"]
                        ?.split(',')
                        ?.map { it.trim() }
                        ?.filter { it.isNotEmpty() }
                        ?.filter { context.variables[it].isNullOrBlank() }
                        ?: emptyList()
                if (missing.isNotEmpty()) {
                    // Missing variables fail the node with exitCode 2 and list every missing name.
                    NodeExecutionOutput(
                        status = NodeRunStatus.FAILED,
                        exitCode = 2,
                        errorMessage = "缺少变量：${missing.joinToString(", ")}",
                    )
                } else {
                    // Only TERMINAL_OUTPUT nodes consult Names.terminalOutput, falling back to the
                    // description when it is blank. All other types always output the description.
                    val msg =
                        if (node.type == WorkflowNodeType.TERMINAL_OUTPUT) {
                            Names.terminalOutput(context).takeIf { it.isNotBlank() } ?: node.description
                        } else {
                            node.description
                        }
                    NodeExecutionOutput(
                        status = NodeRunStatus.SUCCESS,
                        output = msg,
                    )
                }
            }
        }
    }
}
