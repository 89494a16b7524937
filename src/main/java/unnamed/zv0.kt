/*
 * A bound two-argument reference: both values are cast to String ids and passed in order to
 * disconnectNodes.
 */
package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl

/** A bound reference to the workflow controller's disconnectNodes (kind 11). */
class zv0(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, private val kind: Int) :
    FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), mp2, ln3 {
    override fun invoke(from: Any?, to: Any?): Any? {
        // Any kind other than 11 throws IllegalStateException before the controller is reached.
        check(kind == 11) { "zv0 kind $kind" }
        (boundReceiver as WorkflowController).disconnectNodes(from as String, to as String)
        return Unit
    }
}
