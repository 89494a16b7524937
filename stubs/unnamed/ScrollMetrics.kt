package unnamed

/**
 * Stand-in for Compose foundation's ScrollingLogic under a renamed name (UI host): the axis ([vertical]), the
 * direction ([reverse]) and the scroll [consume] that takes a delta in px and gives back the part used.
 */
class ScrollMetrics(
    @JvmField val vertical: Boolean,
    @JvmField val reverse: Boolean,
    private val consume: (Float) -> Float,
) {
    /** The scope a scroll runs in; the host's scroll needs none. */
    @JvmField val scrollScope: Any? = null

    fun reverseIfNeeded(value: Float): Float = if (reverse) -value else value

    fun reverseIfNeeded(offset: Long): Long = if (reverse) SizeValue.times(-1f, offset) else offset

    // LambdaDispatcher2's names for the scope and the conversions
    val scrollSource: Any? get() = scrollScope

    fun floatToOffset(value: Float): Long = toOffset(value)

    fun offsetToFloat(offset: Long): Float = toFloat(offset)

    /** A delta on the axis as an Offset (x in the high 32 bits). */
    fun toOffset(value: Float): Long = if (vertical) pack(0f, value) else pack(value, 0f)

    /** The axis's part of an Offset. */
    fun toFloat(offset: Long): Float = if (vertical) Float.fromBits(offset.toInt()) else Float.fromBits((offset ushr 32).toInt())

    /** Scrolls by [offset]; returns the Offset used. */
    fun dispatchScroll(scope: Any?, offset: Long, source: Int): Long = toOffset(consume(toFloat(offset)))

    private fun pack(x: Float, y: Float): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
}
