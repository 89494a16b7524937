package unnamed

import uihost.PointerChange

/** Stand-in for Compose foundation's awaitTouchSlopOrCancellation under a renamed holder name (UI host). */
object TimeoutHelper {
    private const val TOUCH_SLOP = 18f

    /**
     * Follows [pointerId] until it has moved past the touch slop: [onSlop] gets the change and the move past
     * the slop, and the change is returned once it consumed it. Null when the pointer lifts or its move is consumed.
     */
    @JvmStatic
    suspend fun awaitSlop(scope: CoroutineScopeRef, pointerId: Long, onSlop: (PointerChange, Long) -> Any?): PointerChange? {
        var total = 0L
        while (true) {
            val change = scope.awaitEvent(PointerPass.Main).changes.firstOrNull { it.id == pointerId } ?: return null
            if (!change.pressed || change.isConsumed) return null
            total = h05.g(total, h05.f(change.position, change.previousPosition))
            val distance = h05.d(total)
            if (distance > TOUCH_SLOP) {
                onSlop(change, h05.h((distance - TOUCH_SLOP) / distance, total))
                if (change.isConsumed) return change
                total = 0L
            }
        }
    }
}
