/*
 * Measures one child with horizontal insets from the current entry of itemsState, and animates
 * start and end toward new values. The first measure with items only records the two offsets.
 * Later measures create Animatables from those recorded values. Whenever a target changes, they
 * launch animateTo on the node's coroutineScope, driven by pagerState. The child is placed at the
 * start inset, which is negated in right-to-left layouts.
 */
package unnamed

import kotlinx.coroutines.launch

class AnimatedInsetsLayout : Node(), LayoutModifier {

    lateinit var itemsState: StateFlow<List<InsetOffsets>>
    var currentIndex: Int = 0
    lateinit var pagerState: State<Float>

    var startAnimatable: Animatable<Elevation, AnimationVector1D>? = null
    var endAnimatable: Animatable<Elevation, AnimationVector1D>? = null

    var startOffset: Elevation? = null
    var endOffset: Elevation? = null

    override fun MeasureScope.measure(
        measurable: Measurable,
        constraints: Constraints
    ): MeasureResult {

        val animationSpec = EntryPointAccessors.animationSpec

        // With no items nothing is measured or placed, and currentIndex is never read; otherwise
        // it must be a valid index into the list.
        if (itemsState.value.isEmpty()) {
            return layout(0, 0, emptyMap()) {}
        }

        val end = itemsState.value[currentIndex].end

        // On the first pass endOffset is null, so the value is only recorded. The Animatable is
        // created on the next pass, seeded with that first value, and until then the raw end is
        // used.
        endOffset?.let { initialValue ->
            val animatable = endAnimatable ?: Animatable(initialValue, animationSpec).also { endAnimatable = it }

            // only restart the animation when the target actually changed
            if (end != animatable.targetValueState.value) {
                coroutineScope.launch {
                    animatable.animateTo(end, pagerState)
                }
            }
        } ?: run { endOffset = end }

        val start = itemsState.value[currentIndex].start

        startOffset?.let { initialValue ->
            val animatable = startAnimatable ?: Animatable(initialValue, animationSpec).also { startAnimatable = it }

            if (start != animatable.targetValueState.value) {
                coroutineScope.launch {
                    animatable.animateTo(start, pagerState)
                }
            }
        } ?: run { startOffset = start }

        // Example: with start 8 and no Animatable yet, this gives 8 in left-to-right and -8 in
        // right-to-left.
        val startPositive = if (layoutDirection == LayoutDirection.Ltr) startAnimatable?.value ?: start else Elevation(-(startAnimatable?.value ?: start).value)
        val endPositive = endAnimatable?.value ?: end

        val startInsetDp = roundToPx(startPositive)
        val endInsetDp = roundToPx(endPositive)

        val modifiedConstraints = constraints.copy(
            minInset = startInsetDp,
            maxInset = endInsetDp
        )

        val placeable = measurable.measure(modifiedConstraints)

        return layout(
            placeable.width,
            placeable.height,
            emptyMap()
        ) {
            placeable.place(roundToPx(startPositive), 0)
        }
    }

}
