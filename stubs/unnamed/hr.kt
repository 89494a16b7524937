package unnamed

/**
 * Stand-in for Compose animation's Animatable under its obfuscated name (UI host): an
 * [AnimatableHolder] (no animation timing) whose value is also the State [c].
 */
class hr(initialValue: Any?, converter: s48?, visibilityThreshold: Any?) : AnimatableHolder<Any?, Any?>(initialValue) {
    @JvmField val c = ts(valueState)
}
