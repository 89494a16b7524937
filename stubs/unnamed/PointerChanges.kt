package unnamed

import uihost.PointerChange

/** Stand-in for Compose UI's PointerEvent extensions under a renamed holder name. */
object PointerChanges {
    /** changedToUpIgnoreConsumed: the pointer was down and is up now. */
    @JvmStatic
    fun isReleased(change: PointerChange): Boolean = change.previousPressed && !change.pressed

    /** positionChangeInternal: the move since the last event, zero once consumed unless [ignoreConsumed]. */
    @JvmStatic
    fun deltaOf(change: PointerChange, ignoreConsumed: Boolean): Long =
        if (!ignoreConsumed && change.isConsumed) 0L else h05.f(change.position, change.previousPosition)

    // DragGestureSuspendLambda
    @JvmStatic
    fun positionChange(change: PointerChange, ignoreConsumed: Boolean): Long = deltaOf(change, ignoreConsumed)
}
