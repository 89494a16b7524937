package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * A bound reference to a method without arguments (kind 24: the sponsors page's refresh; kinds 18
 * and 19: the model setup's save and skip; 4 and 10 elsewhere, whose screens are not in the build).
 */
class qu1(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, private val kind: Int) :
    FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), xo2, ln3 {
    override fun invoke(): Any? {
        when (kind) {
            18 -> (boundReceiver as ModelSetupViewModel).saveModelAndFinish()
            19 -> (boundReceiver as ModelSetupViewModel).skipModel()
            else -> {
                check(kind == 24) { "qu1 kind $kind: the screen of $name is not in the build" }
                (boundReceiver as SponsorsViewModel).refresh()
            }
        }
        return Unit
    }
}
