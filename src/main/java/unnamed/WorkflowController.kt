package unnamed

import top.meltador.taixu.core.model.workflow.WorkflowDefinition
import top.meltador.taixu.core.model.workflow.WorkflowEdge
import top.meltador.taixu.core.model.workflow.WorkflowNode
import top.meltador.taixu.core.model.workflow.WorkflowNodeType
import top.meltador.taixu.core.model.workflow.WorkflowRuntimeState

/**
 * The workflow screen's controller as the workflow list, run view and canvas editor call it (the
 * function references of ScreenContentRenderer's workflow body).
 */
abstract class WorkflowController : DialogController {
    /** Answers the approvals of the run in progress (WorkflowUiLambda kind 21 hands it the decisions); null when none runs. */
    @JvmField
    var approvalHandler: ApprovalHandler? = null

    abstract fun cancel(): Unit
    abstract fun selectNode(nodeId: String)
    abstract fun moveNode(nodeId: String, x: Float, y: Float)
    abstract fun beginConnection(nodeId: String)
    abstract fun cancelConnection()
    abstract fun connectTo(nodeId: String)
    abstract fun addNode(type: WorkflowNodeType)
    abstract fun updateNode(node: WorkflowNode)
    abstract fun updateMetadata(name: String, description: String, variables: String)
    abstract fun removeSelectedNode()
    abstract fun removeNode(nodeId: String)
    /** Leads port [port] of [from] to [to], the edge named [label] (null: none), as the connection panel adds it. */
    abstract fun connectNodes(from: String, to: String, port: String, label: String?)
    abstract fun disconnectNodes(from: String, to: String)
    abstract fun disconnectAllForNode(nodeId: String)
    abstract fun updateEdge(edge: WorkflowEdge)
    abstract fun removeEdge(edgeId: String)
    abstract fun undoEdit()
    abstract fun redoEdit()
    abstract fun saveEditor()
    abstract fun autoLayout()
    abstract fun showHistory(state: WorkflowRuntimeState)
    abstract fun edit(definition: WorkflowDefinition)
    abstract fun deleteWorkflow(definition: WorkflowDefinition)
    abstract fun createWorkflow()
}
