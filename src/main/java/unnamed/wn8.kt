package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl

/** A bound reference to one of the workflow controller's methods without arguments: [kind] 0 autoLayout, 1 createWorkflow, 2 cancelConnection. */
class wn8(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, private val kind: Int) :
    FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), xo2, ln3 {
    override fun invoke(): Any? {
        val controller = boundReceiver as WorkflowController
        when (kind) {
            0 -> controller.autoLayout()
            1 -> controller.createWorkflow()
            2 -> controller.cancelConnection()
            else -> throw IllegalArgumentException("no method $kind")
        }
        return Unit
    }
}
