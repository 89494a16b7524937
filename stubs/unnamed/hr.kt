package unnamed

/**
 * Stand-in for Compose animation's Animatable under its obfuscated name (UI host): an
 * [AnimatableHolder] (no animation timing) whose value is also the State [c].
 */
class hr(initialValue: Any?, converter: s48?, visibilityThreshold: Any?) : AnimatableHolder<Any?, Any?>(initialValue) {
    @JvmField val c = ts(valueState)

    // clampToBounds: the host's animatables have no bounds
    fun b(value: Any?): Any? = value

    /** Sets the value and the target at once (the host times no animations). */
    fun setNow(value: Any?) {
        targetState.value = value
        valueState.value = value
    }

    companion object {
        // animateTo$default(animatable, targetValue, animationSpec, initialVelocity, mask): reached at once
        @Suppress("UNUSED_PARAMETER")
        suspend fun a(animatable: hr, targetValue: Any?, animationSpec: Any?, initialVelocity: Any?, defaults: Int): Any? {
            animatable.snapTo(targetValue)
            return Unit
        }
    }
}
