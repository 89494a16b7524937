package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * A bound reference to a method without arguments (kinds 18 and 19: the model setup's save and skip;
 * 4, 10 and 24 elsewhere). None of their screens is in the build.
 */
class qu1(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, private val kind: Int) :
    FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), xo2, ln3 {
    override fun invoke(): Any? = error("qu1 kind $kind: the screen of $name is not in the build")
}
