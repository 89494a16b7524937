/*
 * Routes a one-argument invoke to a WorkflowController method picked by the kind set at
 * construction. The single value is cast to that method's parameter type: a String id for edges
 * and nodes, or else a runtime state, definition, node type or node.
 */
package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl
import top.meltador.taixu.core.model.workflow.WorkflowDefinition
import top.meltador.taixu.core.model.workflow.WorkflowNode
import top.meltador.taixu.core.model.workflow.WorkflowNodeType
import top.meltador.taixu.core.model.workflow.WorkflowRuntimeState

/**
 * A bound reference to one of the workflow controller's one-argument methods: [kind] 0 removeEdge,
 * 1 showHistory, 2 edit, 3 deleteWorkflow, 4 selectNode, 5 beginConnection, 6 connectTo, 7 addNode,
 * 8 updateNode.
 */
class vn8(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, private val kind: Int) :
    FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), ip2, ln3 {
    override fun invoke(value: Any?): Any? {
        val controller = boundReceiver as WorkflowController
        // A kind outside 0 to 8 throws IllegalArgumentException. A value of the wrong type for its
        // kind throws ClassCastException at the cast.
        when (kind) {
            0 -> controller.removeEdge(value as String)
            1 -> controller.showHistory(value as WorkflowRuntimeState)
            2 -> controller.edit(value as WorkflowDefinition)
            3 -> controller.deleteWorkflow(value as WorkflowDefinition)
            4 -> controller.selectNode(value as String)
            5 -> controller.beginConnection(value as String)
            6 -> controller.connectTo(value as String)
            7 -> controller.addNode(value as WorkflowNodeType)
            8 -> controller.updateNode(value as WorkflowNode)
            else -> throw IllegalArgumentException("no method $kind")
        }
        // Whatever the controller method returns is dropped, so callers always get Unit.
        return Unit
    }
}
