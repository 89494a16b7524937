package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl

/** A bound reference to the workflow controller's cancel (kinds 4 and 5), which answers Unit. */
class vg0(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, private val kind: Int) :
    FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), xo2, ln3 {
    override fun invoke(): Any? {
        check(kind == 4 || kind == 5) { "vg0 kind $kind" }
        return (boundReceiver as WorkflowController).cancel()
    }
}
