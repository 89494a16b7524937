package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * Stand-in for Compose's Animatable under a renamed name (UI host). The host times no animations:
 * animateTo sets the target and reaches it at once. Value and target are Compose runtime state.
 */
open class AnimatableHolder<T, V>(initialValue: T) {
    protected val valueState = mutableStateOf(initialValue)

    /** The value the animation is heading for. */
    val targetState: MutableState<T> = mutableStateOf(initialValue)

    fun currentValue(): T = valueState.value

    @Suppress("UNUSED_PARAMETER")
    suspend fun animateTo(targetValue: T, animationSpec: MotionSpec) {
        targetState.value = targetValue
        valueState.value = targetValue
    }

    // animateTo(targetValue) with the default spec
    suspend fun animateTo(targetValue: T) {
        targetState.value = targetValue
        valueState.value = targetValue
    }

    // Animatable(initialValue, typeConverter): the host animates without vectors
    @Suppress("UNUSED_PARAMETER")
    constructor(initialValue: T, converter: Any?) : this(initialValue)

    /** The target under the name Animatable's own members give it. */
    val targetValueState: MutableState<T> get() = targetState

    // snapTo: value and target set at once
    suspend fun snapTo(targetValue: T) {
        targetState.value = targetValue
        valueState.value = targetValue
    }
}
