package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * A bound reference to a method without arguments (kind 24: the settings view model's
 * updateRegistry, of the registry form; 25: the background-process list's refreshProcesses; 21: the
 * custom iteration page's dismissError; 1: the device logcat panel's CoroutineHost.clearDeviceLogcat;
 * 26 and 28: the Linux environment's refreshUnusedRuntimes and runCommand). Kinds 24, 25 and 21
 * call the method they name through kotlin-reflect, so they fail while the
 * receiver has no such method.
 */
class p7(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, private val kind: Int) :
    FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), xo2, ln3 {
    override fun invoke(): Any? = when (kind) {
        1 -> (boundReceiver as CoroutineHost).clearDeviceLogcat()
        26 -> (boundReceiver as RuntimeViewModel).refreshUnusedRuntimes()
        28 -> (boundReceiver as RuntimeViewModel).runCommand()
        else -> {
            check(kind == 24 || kind == 25 || kind == 21) { "p7 kind $kind" }
            call()
        }
    }
}
