package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl

/** A bound reference to a one-argument method of the settings view model (SettingsViewModel): [kind] 17 setDeveloperMode, 18 setQemuCompatibilityEnabled. */
class BoundFunctionAdapter(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, private val kind: Int) :
    FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), SuspendFunction1, LifecycleScope {
    override fun invoke(value: Any?): Any? {
        when (kind) {
            17 -> (boundReceiver as ModelSettingsViewModel).setDeveloperMode(value as Boolean)
            18 -> (boundReceiver as ModelSettingsViewModel).setQemuCompatibilityEnabled(value as Boolean)
            else -> throw IllegalArgumentException("no method $kind")
        }
        return Unit
    }
}
