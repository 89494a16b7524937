package unnamed

import top.meltador.taixu.core.model.workflow.NodeExecutionOutput
import top.meltador.taixu.core.model.workflow.NodeRunStatus
import top.meltador.taixu.core.model.workflow.WorkflowNode
import top.meltador.taixu.core.model.workflow.WorkflowNodeType
import top.meltador.taixu.core.model.workflow.WorkflowRuntimeContext

/**
 * A node executor of the workflow engine (ComponentProvider case 198): it runs set-variables nodes
 * ("🔤 KEY=value"). Each line of the node's "variables" (one KEY=value a line, blank lines skipped)
 * sets KEY to the value, its ${NAME} references resolved; later nodes read them as run variables. A
 * line without a key fails the node.
 */
class PermissionTask : NodeExecutor {
    override val supportedTypes: Set<WorkflowNodeType> = setOf(WorkflowNodeType.SET_VARIABLES)

    override suspend fun execute(node: WorkflowNode, context: WorkflowRuntimeContext, log: LogSink): NodeExecutionOutput {
        val values = LinkedHashMap<String, String>()
        for (line in node.config["variables"].orEmpty().lines().map { it.trim() }.filter { it.isNotEmpty() }) {
            val at = line.indexOf('=')
            val key = if (at > 0) line.substring(0, at).trim() else ""
            if (key.isEmpty()) return NodeExecutionOutput(NodeRunStatus.FAILED, exitCode = 2, errorMessage = "变量格式应为 KEY=value：$line")
            values[key] = VariableResolver.resolve(line.substring(at + 1).trim(), context.copy(variables = context.variables + values))
        }
        val text = if (values.isEmpty()) "没有要设置的变量" else "已设置 ${values.size} 个变量：" + values.keys.joinToString(", ")
        log(NodeRunStatus.RUNNING, text)
        return NodeExecutionOutput(NodeRunStatus.SUCCESS, output = text, outputVariables = values)
    }
}
