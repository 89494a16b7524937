package unnamed

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Stand-in for Compose's SuspendingPointerInputModifierNode under its obfuscated name (AdbTaskCoroutine
 * kind 20): [k0] its handler, run with the node's pointer input scope.
 */
abstract class ki7 : ro4() {
    lateinit var k0: PointerInputEventHandler

    /** The pointer input scope the handler runs in. */
    abstract val pointerScope: yf5

    suspend fun invoke(): Any? = suspendCoroutineUninterceptedOrReturn { k0.invoke(pointerScope, it) }
}
