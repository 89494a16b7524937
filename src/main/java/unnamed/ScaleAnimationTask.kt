/*
 * Builds two lambdas. One re-renders an app bar with its captured arguments. The other handles
 * drag events: it adds the horizontal drag to a stored offset and turns the offset into a page
 * position clamped to the pager bounds. It then launches a settle task toward that position on
 * every event.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Re-renders the bar with the composer it is invoked with
fun scaleAnimationTask(
    title: ComposableContent,
    modifier: UiModifier,
    navigationIcon: ComposableContent,
    actions: Function3<*, *, *, *>,
    height: Float,
    insets: InsetsSpec,
    colors: BarColorSet,
    changed: Int
): (ComposerHandle, Int) -> Unit {
    return { composer, _ ->
        AppBarRenderer.render(
            title,
            modifier,
            navigationIcon,
            actions,
            height,
            insets,
            colors,
            composer,
            RuntimeUtils.updateChangedFlags(391)
        )
    }
}

fun scaleAnimationTask(
    itemSize: Float,
    bounds: PagerBounds,
    scope: CoroutineScope,
    dragState: DragOffsetState,
    positionState: PositionState,
    scaleAnim: AnimatedFloat,
    scaleValue: AnimatedFloat
): (PointerChange, PackedOffset) -> Unit {
    return { _, dragAmount ->
        val prevOffset = dragState.value()
        // The x component is stored in the high 32 bits
        val shiftedHigh = dragAmount.packed shr 32
        // toInt keeps the low 32 bits of the shifted value, which are x's float bits, and
        // intBitsToFloat turns them back into pixels.
        val deltaX = shiftedHigh.toInt()
        dragState.update(java.lang.Float.intBitsToFloat(deltaX) + prevOffset)

        val basePosition = positionState.current()
        // For example, offset 150, itemSize 100 and base 2 give 3.5, which is then clamped to
        // between 0 and the bounds' maximum.
        val targetX = MathUtil.clamp(
            dragState.value() / itemSize + basePosition,
            0f,
            BoundsMath.maxPosition(bounds)
        )

        // A new settle coroutine is launched for each drag event.
        scope.launch(block = DragSettleTask(scaleAnim, targetX, scaleValue, dragState, null))
    }
}
