package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl

/** A bound reference to the settings view model's setAdbNotificationEnabled (kind 1). */
class p0(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, private val kind: Int) :
    FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), ip2, ln3 {
    override fun invoke(value: Any?): Any? {
        check(kind == 1) { "p0 kind $kind" }
        (boundReceiver as SettingsViewModel).setAdbNotificationEnabled(value as Boolean)
        return Unit
    }
}
