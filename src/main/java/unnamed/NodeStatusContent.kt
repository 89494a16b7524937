package unnamed

import top.meltador.taixu.core.model.workflow.NodeRunStatus
import top.meltador.taixu.core.model.workflow.WorkflowNode
import top.meltador.taixu.core.model.workflow.WorkflowNodeRunState
import uihost.Spacing
import uihost.Ui

/**
 * A run's node card content (NodeListItem): the node's status icon and name (WorkflowUiLambda kind 18)
 * with its status label (NodeRunStatusContent), then its run details (NodeRunStatusContent's other
 * form: progress, duration and exit code, output, artifacts, the error), hidden while it waits for
 * approval. A node with no run state yet shows as [status].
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
        val state = runState ?: WorkflowNodeRunState(status)
        Ui.column(c, Ui.fillMaxWidth().F(Ui.padding(4f)), Spacing(4f, Spacing.START)) {
            Ui.row(c, Ui.fillMaxWidth(), Spacing(4f, Spacing.START), Ui.centerVertically) {
                Ui.box(c, Ui.weight(1f)) { WorkflowUiLambda(18, status, node).invoke(c, 0) }
                NodeRunStatusContent(state).invoke(c, 0)
            }
            if (!waiting) {
                c.e0(1)
                NodeRunStatusContent(state, 1).invoke(c, 0)
                c.r(false)
            }
        }
        return Unit
    }
}
