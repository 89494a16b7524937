package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * A bound reference to a method without arguments: [kind] 21 to 25 the tool page's
 * ToolServiceController.startGateway, stopGateway, clearServiceLogs, generateToken and clearToken;
 * 26 to 29 the workflow controller's removeSelectedNode, undoEdit, redoEdit and saveEditor.
 */
class xd7(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, private val kind: Int) :
    FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), xo2, ln3 {
    override fun invoke(): Any? {
        when (kind) {
            21 -> (boundReceiver as ToolServiceController).startGateway()
            22 -> (boundReceiver as ToolServiceController).stopGateway()
            23 -> (boundReceiver as ToolServiceController).clearServiceLogs()
            24 -> (boundReceiver as ToolServiceController).generateToken()
            25 -> (boundReceiver as ToolServiceController).clearToken()
            26 -> (boundReceiver as WorkflowController).removeSelectedNode()
            27 -> (boundReceiver as WorkflowController).undoEdit()
            28 -> (boundReceiver as WorkflowController).redoEdit()
            29 -> (boundReceiver as WorkflowController).saveEditor()
            else -> throw IllegalArgumentException("no method $kind")
        }
        return Unit
    }
}
