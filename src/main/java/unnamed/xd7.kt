package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * A bound reference to one of the workflow controller's methods without arguments: [kind] 26
 * removeSelectedNode, 27 undoEdit, 28 redoEdit, 29 saveEditor.
 */
class xd7(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, private val kind: Int) :
    FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), xo2, ln3 {
    override fun invoke(): Any? {
        val controller = boundReceiver as WorkflowController
        when (kind) {
            26 -> controller.removeSelectedNode()
            27 -> controller.undoEdit()
            28 -> controller.redoEdit()
            29 -> controller.saveEditor()
            else -> throw IllegalArgumentException("no method $kind")
        }
        return Unit
    }
}
