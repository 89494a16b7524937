package unnamed

/** Stand-in for Kotlin's closed Float range (start..endInclusive) under a renamed name. */
class FloatRange(override val start: Float, override val endInclusive: Float) : ClosedFloatingPointRange<Float> {
    override fun lessThanOrEquals(a: Float, b: Float): Boolean = a <= b
}
