/*
 * Turns a generic three-argument invoke into a typed WorkflowController call: the kind picks the
 * method, and each argument is cast to that method's parameter type.
 */
package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl

/** A bound reference to one of the workflow controller's three-argument methods: [kind] 0 updateMetadata, 1 moveNode. */
class un8(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, private val kind: Int) :
    FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), np2, ln3 {
    override fun invoke(first: Any?, second: Any?, third: Any?): Any? {
        // A bound receiver that is not a WorkflowController fails here with ClassCastException,
        // before any method runs.
        val controller = boundReceiver as WorkflowController
        when (kind) {
            0 -> controller.updateMetadata(first as String, second as String, third as String)
            1 -> controller.moveNode(first as String, second as Float, third as Float)
            else -> throw IllegalArgumentException("no method $kind")
        }
        return Unit
    }
}
