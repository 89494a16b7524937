package unnamed

import android.content.Context
import android.os.Build
import top.meltador.taixu.core.model.workflow.NodeExecutionOutput
import top.meltador.taixu.core.model.workflow.NodeRunStatus
import top.meltador.taixu.core.model.workflow.WorkflowNode
import top.meltador.taixu.core.model.workflow.WorkflowNodeType
import top.meltador.taixu.core.model.workflow.WorkflowRuntimeContext

/**
 * A node executor of the workflow engine (ComponentProvider case 198): it runs host-action nodes
 * ("📱 <action>", "status" when none is set). "status" reports the device: the privilege mode commands
 * run in, the Android release, the device and the Linux distro in use. Any other action is not one
 * this executor knows, and the node fails.
 */
class NotificationChannelSetup(
    val context: Context,
    val chatNotifier: ChatNotifier,
    val fileStore: FileStore,
    val modelStateHolder: ModelStateHolder,
    val shareStore: ShareStore,
) : NodeExecutor {
    override val supportedTypes: Set<WorkflowNodeType> = setOf(WorkflowNodeType.HOST_ACTION)

    override suspend fun execute(node: WorkflowNode, context: WorkflowRuntimeContext, log: LogSink): NodeExecutionOutput {
        val action = node.config["action"]?.trim()?.ifEmpty { null } ?: "status"
        if (action != "status") return NodeExecutionOutput(NodeRunStatus.FAILED, exitCode = 2, errorMessage = "不支持的设备操作：$action")
        val report = listOf(
            "权限模式：" + fileStore.activeMode.value.label,
            "系统：Android ${Build.VERSION.RELEASE}（API ${Build.VERSION.SDK_INT}）",
            "设备：${Build.MANUFACTURER} ${Build.MODEL}",
            "Linux 环境：" + modelStateHolder.defaultHost.value,
        ).joinToString("\n")
        log(NodeRunStatus.RUNNING, report)
        return NodeExecutionOutput(NodeRunStatus.SUCCESS, output = report)
    }
}
