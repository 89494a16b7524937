package unnamed

import android.content.Context
import top.meltador.taixu.core.model.workflow.NodeExecutionOutput
import top.meltador.taixu.core.model.workflow.WorkflowNode
import top.meltador.taixu.core.model.workflow.WorkflowNodeType
import top.meltador.taixu.core.model.workflow.WorkflowRuntimeContext

/**
 * A node executor of the workflow engine (ComponentProvider case 198). It claims no node type: its
 * nodes' behaviour comes with the files that call it.
 */
class NotificationChannelSetup(
    val context: Context,
    val chatNotifier: ChatNotifier,
    val fileStore: FileStore,
    val modelStateHolder: ModelStateHolder,
    val shareStore: ShareStore,
) : NodeExecutor {
    override val supportedTypes: Set<WorkflowNodeType> = emptySet()

    override suspend fun execute(node: WorkflowNode, context: WorkflowRuntimeContext, log: LogSink): NodeExecutionOutput =
        error("没有可执行此类节点的执行器：${node.type}")
}
