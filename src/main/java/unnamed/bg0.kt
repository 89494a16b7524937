package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl

/** A bound reference to the workflow controller's connectNodes, its four names in order. */
class bg0(arity: Int, flags: Int, owner: Class<*>, receiver: Any?, name: String, signature: String) :
    FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), op2, ln3 {
    override fun invoke(from: Any?, fromPort: Any?, to: Any?, toPort: Any?): Any? {
        (boundReceiver as WorkflowController).connectNodes(from as String, fromPort as String, to as String, toPort as String)
        return Unit
    }
}
