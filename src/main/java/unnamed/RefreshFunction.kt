package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl

/** A bound reference to one of the settings hub view model's methods without arguments: [kind] 25 refreshPhantomProcessLimit, 26 removePhantomProcessLimit. */
class RefreshFunction(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, private val kind: Int) :
    FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), xo2, ln3 {
    override fun invoke(): Any? {
        val viewModel = boundReceiver as ChatViewModel
        when (kind) {
            25 -> viewModel.refreshPhantomProcessLimit()
            26 -> viewModel.removePhantomProcessLimit()
            else -> throw IllegalArgumentException("no method $kind")
        }
        return Unit
    }
}
