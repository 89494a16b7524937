/*
 * Moves an elevation animatable toward a target value, either jumping straight there or animating
 * from an interaction inferred from the current target.
 */
package unnamed

class ElevationAnimationTask(
    val animatable: AnimatableHolder<ElevationDp, *>,
    val targetValue: Float,
    val animate: Boolean,
    val spec: ElevationSpec,
    val prevState: ElevationInteraction?,
) {
    suspend fun execute() {
        // Does nothing when the current target already matches, so repeated calls with the same
        // value start no animation.
        if (!ElevationDp.same(animatable.targetValueState.value.value, targetValue)) {
            if (!animate) {
                animatable.snapTo(ElevationDp(targetValue))
            } else {
                val dp = animatable.targetValueState.value.value
                // Matches the current target against known elevations to pick a starting
                // interaction; unmatched values give null.
                val from: ElevationInteraction? = when {
                    ElevationDp.same(dp, 0f) -> PressedState(0L)
                    ElevationDp.same(dp, spec.focusedElevation) -> FocusedState()
                    ElevationDp.same(dp, 0f) -> HoveredState()
                    else -> null
                }
                ElevationAnimations.animateElevation(animatable, targetValue, from, prevState)
            }
        }
    }
}
