package unnamed

/** Stand-in for Compose's MutableFloatState under a renamed name (UI host). */
interface FloatState {
    fun floatValue(): Float

    fun setFloatValue(value: Float)
}
