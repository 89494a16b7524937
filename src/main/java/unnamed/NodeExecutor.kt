package unnamed

import top.meltador.taixu.core.model.workflow.NodeExecutionOutput
import top.meltador.taixu.core.model.workflow.NodeRunStatus
import top.meltador.taixu.core.model.workflow.WorkflowNode
import top.meltador.taixu.core.model.workflow.WorkflowNodeType
import top.meltador.taixu.core.model.workflow.WorkflowRuntimeContext

/** Where an executor reports a node's progress: the status it is in and a log line. */
typealias LogSink = (NodeRunStatus, String) -> Unit

/** Runs the workflow nodes whose type is in [supportedTypes]. */
interface NodeExecutor {
    val supportedTypes: Set<WorkflowNodeType>

    suspend fun execute(node: WorkflowNode, context: WorkflowRuntimeContext, log: LogSink): NodeExecutionOutput
}

/** A condition's outcome and the text that explains it. */
data class ConditionResult(val detail: String, val passed: Boolean)
