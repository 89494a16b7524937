package unnamed

import kotlinx.coroutines.channels.ReceiveChannel
import uihost.PointerChange
import uihost.PointerEvent

/** Compose UI's AwaitPointerEventScope under a renamed name (UI host): the node view's touches as pointer events. */
class CoroutineScopeRef(private val events: ReceiveChannel<PointerEvent>) {
    suspend fun awaitEvent(pass: PointerPass): PointerEvent = events.receive()

    /** awaitFirstDown: the next pointer that goes down. */
    suspend fun awaitFirstDown(): PointerChange {
        while (true) {
            val down = awaitEvent(PointerPass.Main).changes.firstOrNull { it.pressed && !it.previousPressed && !it.isConsumed }
            if (down != null) return down
        }
    }

    // DragGestureSuspendLambda
    suspend fun awaitPointerEvent(pass: PointerPass): PointerEvent = awaitEvent(pass)
}
