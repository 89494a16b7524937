package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl

/** A bound reference to the workflow controller's connectNodes: from, to, port and label (null: none). */
class bg0(arity: Int, flags: Int, owner: Class<*>, receiver: Any?, name: String, signature: String) :
    FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), op2, ln3 {
    override fun invoke(from: Any?, to: Any?, port: Any?, label: Any?): Any? {
        (boundReceiver as WorkflowController).connectNodes(from as String, to as String, port as String, label as String?)
        return Unit
    }
}
