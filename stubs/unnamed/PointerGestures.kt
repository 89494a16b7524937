package unnamed

import uihost.PointerChange

/** Compose foundation's tap gesture waits under a renamed holder (UI host). */
object PointerGestures {
    /** awaitFirstDown: the next pointer that goes down. */
    suspend fun awaitDown(scope: CoroutineScopeRef, mask: Int): PointerChange = scope.awaitFirstDown()

    /** waitForUpOrCancellation: the change that lifts the last pointer, or null when another handler consumed the gesture. */
    suspend fun awaitRelease(scope: CoroutineScopeRef, pass: PointerPass): PointerChange? {
        while (true) {
            val event = scope.awaitEvent(pass)
            if (event.changes.all { !it.pressed }) return event.changes.firstOrNull()
            if (event.changes.any { it.isConsumed }) return null
        }
    }
}
