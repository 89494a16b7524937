/*
 * Tracks which interaction (pressed, focused, hovered or none) drives a component's elevation and
 * moves one shared animatable to the matching configured value. animateTo animates and records the
 * state it targeted, while animateToResting snaps to whichever state was last requested, so the
 * two share currentState and targetState.
 */
package unnamed

class StateElevationAnimator(
    var defaultElevation: Float,
    var pressedElevation: Float,
    var focusedElevation: Float,
    var hoveredElevation: Float,
) {
    val animatable: AnimatableHolder<ElevationDp, Any?> = AnimatableHolder(ElevationDp(defaultElevation), TwoWayConverters.dpConverter)
    var currentState: ElevationInteraction? = null
    var targetState: ElevationInteraction? = null

    suspend fun animateTo(state: ElevationInteraction?) {
        // Any state other than the three known kinds, including null, maps to the default
        // elevation.
        val targetValue = when (state) {
            is PressedState -> pressedElevation
            is FocusedState -> focusedElevation
            is HoveredState -> hoveredElevation
            else -> defaultElevation
        }
        targetState = state
        try {
            if (!ElevationDp.same(animatable.targetValueState.value.value, targetValue)) {
                ElevationAnimations.animateElevation(animatable, targetValue, currentState, targetState)
            }
        } finally {
            // Set in finally so currentState reflects the request even if the animation is
            // cancelled midway.
            currentState = state
        }
    }

    suspend fun animateToResting() {
        val target = targetState
        val targetValue = when (target) {
            is PressedState -> pressedElevation
            is FocusedState -> focusedElevation
            is HoveredState -> hoveredElevation
            else -> defaultElevation
        }
        if (ElevationDp.same(animatable.targetValueState.value.value, targetValue)) return
        try {
            // Jumps without animating; the finally block then sets currentState to targetState
            // even on cancellation.
            animatable.snapTo(ElevationDp(targetValue))
        } finally {
            currentState = targetState
        }
    }

    /** BuildStatusCollector's name for [animateTo]: the interaction still active last, or null. */
    suspend fun animateElevation(interaction: InteractionEvent?) = animateTo(interaction as ElevationInteraction?)
}
