package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * A bound reference to a settings view model's setter: kind 1 SettingsViewModel's setAdbNotificationEnabled; kinds 7
 * to 10 ChatViewModel's agent limits (ComposeSectionLambda kind 1), saved as ChatFunctionReference's same kinds save them.
 */
class p0(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, private val kind: Int) :
    FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), ip2, ln3 {
    override fun invoke(value: Any?): Any? {
        if (kind in 7..10) return ChatFunctionReference(kind, boundReceiver).invoke(value)
        check(kind == 1) { "p0 kind $kind" }
        (boundReceiver as SettingsViewModel).setAdbNotificationEnabled(value as Boolean)
        return Unit
    }
}
