package unnamed

import top.meltador.taixu.core.model.workflow.NodeRunStatus
import uihost.Colors
import uihost.Ui

/** A workflow node status's label and colour, as the run's node cards show them. */
object StatusUtils {
    private const val SUCCESS_COLOR = 0xff2e7d32L
    private const val FAILED_COLOR = 0xffc62828L
    private const val WAITING_COLOR = 0xffef6c00L

    @JvmStatic
    fun statusLabel(status: NodeRunStatus): String = when (status) {
        NodeRunStatus.IDLE -> "未开始"
        NodeRunStatus.PENDING -> "等待中"
        NodeRunStatus.RUNNING -> "运行中"
        NodeRunStatus.STREAMING -> "输出中"
        NodeRunStatus.WAITING_APPROVAL -> "待确认"
        NodeRunStatus.SUCCESS -> "已完成"
        NodeRunStatus.FAILED -> "失败"
        NodeRunStatus.SKIPPED -> "已跳过"
        NodeRunStatus.CANCELLED -> "已取消"
    }

    /** Running in the primary colour, waiting for approval orange, ended ones green or red, the rest muted. */
    @JvmStatic
    fun statusColor(status: NodeRunStatus, c: gr2): Long = when (status) {
        NodeRunStatus.RUNNING, NodeRunStatus.STREAMING -> Ui.colors(c).a
        NodeRunStatus.WAITING_APPROVAL -> Colors.of(WAITING_COLOR)
        NodeRunStatus.SUCCESS -> Colors.of(SUCCESS_COLOR)
        NodeRunStatus.FAILED -> Colors.of(FAILED_COLOR)
        else -> Ui.colors(c).s
    }
}
