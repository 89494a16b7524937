/*
 * Follows one pointer from its down through the touch slop, then reports each of its position
 * changes to onEvent until it is no longer pressed, ending with onUp, or with onCancel when slop
 * detection returns null.
 */
package unnamed

internal suspend fun CoroutineScopeRef.awaitDragGesture(
    onEvent: (Float, Float) -> Unit,
    onUp: () -> Unit,
    onCancel: () -> Unit,
) {
    val down = FlowLauncher.awaitDown(this, 2)

    val slopChange =
        TimeoutHelper.awaitSlop(this, down.id, DragDeltaCallback(onEvent, 1, 0.toByte()))
    if (slopChange == null) {
        onCancel()
        return
    }

    while (true) {
        val event =
            awaitPointerEvent(PointerPass.Main)
        val change = event.changes.firstOrNull { candidate -> PointerIds.same(candidate.id, down.id) }
        if (change?.pressed == true) {
            val f =
                PointerChanges.positionChange(change, false)
            // The offset is packed as two float bit patterns: x in the high word, y in the low word.
            val x =
                Float.fromBits((f shr 32).toInt())
            val y =
                Float.fromBits((f and 4294967295L).toInt())
            change.consume()
            onEvent(x, y)
        } else {
            // A missing change for the tracked id is handled the same as a release.
            change?.consume()
            onUp()
            return
        }
    }
}
