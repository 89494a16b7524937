/*
 * Handles one pointer gesture on a workflow node: it waits for the first press, then follows that
 * pointer until it is released or disappears. Small moves accumulate without effect, and once they
 * pass snapThreshold each later move updates the node's offset in snapStore. On release, a drag
 * snaps the offset to gridSize and reports it divided by the density factor. A press without a
 * drag reports a key change or a removal instead.
 */
package unnamed

import top.meltador.taixu.core.model.workflow.WorkflowNode

class NodeSnapCoroutine(
    val snapStore: ExplicitSizeMap<String, PackedOffset>,
    val workflowNode: WorkflowNode,
    val cachedOffsets: Map<String, PackedOffset>,
    val nodeIndex: Int,
    val densityScale: DensityScale,
    val previousKey: String?,
    val onKeyChanged: (String, String) -> Unit,
    val onKeyRemoved: (String) -> Unit,
    val gridSize: Float,
    val onPositionChanged: (String, Float, Float) -> Unit,
    val snapEnabled: Boolean,
    val snapThreshold: Float,
    val scale: ItemOverlay
) : suspend (CoroutineScopeRef) -> Unit {

    override suspend fun invoke(scope: CoroutineScopeRef) {
        val nodeKey = workflowNode.id
        val pointer = scope.awaitFirstDown()
        pointer.consume()
        val pointerId = pointer.id
        // The start offset comes from snapStore, else from cachedOffsets, else from the layout's
        // initial position for this node index.
        val storedOffset = snapStore[nodeKey] ?: cachedOffsets[nodeKey]
        val startOffset = storedOffset?.value
            ?: NodeLayout.initialOffset(workflowNode, nodeIndex, densityScale.factor())
        // 0 until the accumulated movement exceeds the threshold, then 1
        var dragging = 0
        var delta1 = 0L
        while (true) {
            val event = scope.awaitEvent(PointerPass.Main)
            // If the tracked pointer is absent from the event, the gesture ends without calling
            // any callback.
            val change = event.changes.firstOrNull { PointerIds.isSame(it.id, pointerId) } ?: return
            if (!PointerChanges.isReleased(change)) {
                if (snapEnabled) {
                    val delta = PointerChanges.deltaOf(change, false)
                    if (!PackedOffset.isEqual(delta, 0L)) {
                        delta1 = PackedOffset.sum(delta1, delta)
                        if (dragging == 0) {
                            val dx = dxOf(delta1)
                            val dy = dyOf(delta1)
                            // Squared lengths are compared to avoid a square root: with threshold
                            // 8, dx 6 and dy 6 give 72 > 64 and start the drag.
                            if (dy * dy + dx * dx > snapThreshold * snapThreshold) {
                                // From here on only each new delta is added on top of startOffset,
                                // so the movement accumulated before crossing the threshold is not
                                // applied.
                                snapStore[nodeKey] = PackedOffset(startOffset)
                                dragging = 1
                            }
                        }
                        if (dragging != 0) {
                            change.consume()
                            val current = snapStore[nodeKey]
                            val moved = PackedOffset.sum(
                                current?.value ?: startOffset,
                                PackedOffset.div(scale.floatValue(), delta)
                            )
                            snapStore[nodeKey] = PackedOffset(moved)
                        }
                    }
                }
                continue
            }
            change.consume()
            if (dragging == 0) {
                // A press without a drag calls onKeyChanged only when previousKey exists and
                // differs from this node; otherwise, including when previousKey is null, it calls
                // onKeyRemoved.
                if (previousKey != null && previousKey != nodeKey) {
                    onKeyChanged.invoke(previousKey, nodeKey)
                } else {
                    onKeyRemoved.invoke(nodeKey)
                }
            } else {
                val secondWorkflow = snapStore[nodeKey]
                if (secondWorkflow != null) {
                    val packedOffset = secondWorkflow.value
                    // Snap the dropped position to the grid
                    val snappedX = MathUtils.roundToInt(dxOf(packedOffset) / gridSize) * gridSize
                    val snappedY = MathUtils.roundToInt(dyOf(packedOffset) / gridSize) * gridSize
                    // Packs x into the high 32 bits and y into the low 32, matching dxOf and dyOf;
                    // with gridSize 20, x 47 becomes round(2.35) * 20 = 40.
                    val snapped = (java.lang.Float.floatToRawIntBits(snappedX).toLong() shl 32) or
                        (java.lang.Float.floatToRawIntBits(snappedY).toLong() and 0xffffffffL)
                    snapStore[nodeKey] = PackedOffset(snapped)
                    onPositionChanged.invoke(
                        nodeKey,
                        dxOf(snapped) / densityScale.factor(),
                        dyOf(snapped) / densityScale.factor()
                    )
                }
            }
            return
        }
    }

    private fun dxOf(v: Long): Float = java.lang.Float.intBitsToFloat((v shr 32).toInt())
    private fun dyOf(v: Long): Float = java.lang.Float.intBitsToFloat(v.toInt())
}
