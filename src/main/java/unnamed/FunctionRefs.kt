package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl
import top.meltador.taixu.ui.navigation.TerminalDestination

/**
 * A bound reference to one of the Home view model's one-argument methods ([case] 27 switchDistro,
 * 28 toggleWebChat), as the Home screen remembers it.
 */
class OneArgFunctionRef(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, private val case: Int) :
    FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), ArgCallback {
    override fun invoke(value: Any?): Any? {
        val model = boundReceiver as HomeViewModel
        when (case) {
            27 -> model.switchDistro(value as String)
            28 -> model.toggleWebChat(value as Boolean)
            else -> throw IllegalArgumentException("no method $case")
        }
        return Unit
    }
}

/**
 * A bound reference to one of the Home view model's methods without arguments ([case] 5
 * initializeRuntime, 6 cancelInitialization, 7 runDoctorCheck, 8 cancelAutoRepair).
 */
class NoArgFunctionRef(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, private val case: Int) :
    FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), ActionCallback {
    override fun invoke(): Any? {
        val model = boundReceiver as HomeViewModel
        when (case) {
            5 -> model.initializeRuntime()
            6 -> model.cancelInitialization()
            7 -> model.runDoctorCheck()
            8 -> model.cancelAutoRepair()
            else -> throw IllegalArgumentException("no method $case")
        }
        return Unit
    }
}

/** Kind 0: hands a new terminal's destination to [handler] (the runtime card's terminal button). */
class CallbackLambda(private val kind: Int, private val handler: ArgCallback) : ActionCallback {
    override fun invoke(): Any? = handler.invoke(TerminalDestination(null, null, 3))
}
