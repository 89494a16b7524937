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
interface WorkflowController {
    fun cancel(): Unit
    fun selectNode(nodeId: String)
    fun moveNode(nodeId: String, x: Float, y: Float)
    fun beginConnection(nodeId: String)
    fun cancelConnection()
    fun connectTo(nodeId: String)
    fun addNode(type: WorkflowNodeType)
    fun updateNode(node: WorkflowNode)
    fun updateMetadata(name: String, description: String, variables: String)
    fun removeSelectedNode()
    fun removeNode(nodeId: String)
    fun connectNodes(from: String, fromPort: String, to: String, toPort: String)
    fun disconnectNodes(from: String, to: String)
    fun disconnectAllForNode(nodeId: String)
    fun updateEdge(edge: WorkflowEdge)
    fun removeEdge(edgeId: String)
    fun undoEdit()
    fun redoEdit()
    fun saveEditor()
    fun autoLayout()
    fun showHistory(state: WorkflowRuntimeState)
    fun edit(definition: WorkflowDefinition)
    fun deleteWorkflow(definition: WorkflowDefinition)
    fun createWorkflow()
}
