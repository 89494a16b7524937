package unnamed

import top.meltador.taixu.core.model.workflow.NodeRunStatus
import top.meltador.taixu.core.model.workflow.WorkflowNode
import top.meltador.taixu.core.model.workflow.WorkflowNodeRunState
import uihost.Controls
import uihost.Spacing
import uihost.TextLook
import uihost.Ui

/**
 * A run's node card content (NodeListItem): the status icon in [statusColor] at [alpha], the node's
 * name and status, a progress arc while the node runs, then the error that ended it or the first
 * lines of its output.
 */
class NodeStatusContent(
    private val runState: WorkflowNodeRunState?,
    private val status: NodeRunStatus,
    private val statusColor: Long,
    private val executing: Boolean,
    private val alpha: Float,
    private val node: WorkflowNode,
    private val waiting: Boolean,
) : np2 {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val c = composer as gr2
        Ui.column(c, Ui.fillMaxWidth(), Spacing(4f, Spacing.START)) {
            Ui.row(c, Ui.fillMaxWidth(), Spacing(8f, Spacing.START), Ui.centerVertically) {
                Ui.text(c, icon(status), color = s31.b(alpha, statusColor))
                Ui.text(c, node.name, Ui.weight(1f), color = statusColor, bold = true, maxLines = 1)
                if (executing) {
                    c.e0(1)
                    Ui.circularProgress(c, g27.l(po4.e, 16f), statusColor, 2f)
                    c.r(false)
                }
                Ui.text(c, label(status), color = statusColor, sizeSp = 13f)
            }
            val detail = runState?.error ?: runState?.output?.output?.trim()?.takeIf { it.isNotEmpty() }
            if (detail != null && !waiting) {
                c.e0(2)
                Controls.text(c, detail.lines().take(OUTPUT_LINES).joinToString("\n"), null, Ui.colors(c).s, TextLook(12f))
                c.r(false)
            }
        }
        return Unit
    }

    private companion object {
        /** How many lines of a node's output its card shows. */
        const val OUTPUT_LINES = 4

        /** A node status's icon, in NodeRunStatus order. */
        fun icon(status: NodeRunStatus): String = when (status) {
            NodeRunStatus.IDLE, NodeRunStatus.PENDING -> "⌛"
            NodeRunStatus.RUNNING, NodeRunStatus.STREAMING -> "●"
            NodeRunStatus.WAITING_APPROVAL -> "🛡"
            NodeRunStatus.SUCCESS -> "✔"
            NodeRunStatus.FAILED -> "✘"
            NodeRunStatus.SKIPPED -> "↷"
            NodeRunStatus.CANCELLED -> "⊘"
        }

        fun label(status: NodeRunStatus): String = when (status) {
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
    }
}
