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

    /** The view's gesture settings (Compose's ViewConfiguration). */
    fun gestureSettings(): GestureSettings = GestureSettings

    /**
     * withTimeout: [block] over this scope's events, which a [PressTimeoutException] ends when it takes longer than
     * [timeMillis].
     */
    suspend fun <T> runWithTimeout(timeMillis: Long, block: suspend CoroutineScopeRef.() -> T): T {
        var finished = false
        val result = kotlinx.coroutines.withTimeoutOrNull(timeMillis) { block().also { finished = true } }
        if (!finished) throw PressTimeoutException(timeMillis)
        @Suppress("UNCHECKED_CAST")
        return result as T
    }

    /** Compose's ViewConfiguration as gestures read it: the long press timeout is Android's. */
    object GestureSettings {
        fun pressTimeoutMillis(): Long = android.view.ViewConfiguration.getLongPressTimeout().toLong()
    }
}

/** Compose's PointerEventTimeoutCancellationException: a pointer wait that took longer than its time. */
class PressTimeoutException(timeMillis: Long) : kotlinx.coroutines.CancellationException("Timed out waiting for $timeMillis ms")
