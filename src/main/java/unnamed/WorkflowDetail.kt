package unnamed

import top.meltador.taixu.core.model.workflow.WorkflowDefinition

/**
 * A workflow open in the editor: its definition as edited so far, the node whose card is shown, and
 * the node a connection is being drawn from.
 */
data class WorkflowDetail(
    @JvmField val definition: WorkflowDefinition,
    @JvmField val selectedNodeId: String?,
    @JvmField val connectingFrom: String?,
)
