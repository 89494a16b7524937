package unnamed

import top.meltador.taixu.core.model.workflow.WorkflowDefinition

/** The workflow open in the editor under the name the condition router (WorkflowCanvasLambda kind 2) reads it by. */
open class WorkflowHolder(definition: WorkflowDefinition) : WorkflowState(definition)

/**
 * A workflow open in the editor: its definition as edited so far, the node whose card is shown, and
 * the node a connection is being drawn from. The node card's panels read it as a [WorkflowState] and a
 * [WorkflowHolder].
 */
class WorkflowDetail(
    definition: WorkflowDefinition,
    @JvmField val selectedNodeId: String?,
    @JvmField val connectingFrom: String?,
) : WorkflowHolder(definition) {
    fun copy(definition: WorkflowDefinition = this.definition, selectedNodeId: String? = this.selectedNodeId, connectingFrom: String? = this.connectingFrom) =
        WorkflowDetail(definition, selectedNodeId, connectingFrom)

    override fun equals(other: Any?): Boolean =
        other is WorkflowDetail && other.definition == definition && other.selectedNodeId == selectedNodeId && other.connectingFrom == connectingFrom

    override fun hashCode(): Int = (definition.hashCode() * 31 + selectedNodeId.hashCode()) * 31 + connectingFrom.hashCode()
}
