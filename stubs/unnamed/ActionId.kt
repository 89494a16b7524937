package unnamed

/** Stand-in for Compose's TextRange under a renamed name (UI host): start in the high 32 bits, end in the low. Equal ranges are equal. */
class ActionId(@JvmField val packed: Long) {
    /** The packed range, as SmartActionSupport passes it on. */
    val id: Long get() = packed

    override fun equals(other: Any?): Boolean = other is ActionId && other.packed == packed

    override fun hashCode(): Int = packed.hashCode()

    companion object {
        @JvmStatic
        fun start(range: Long): Int = (range shr 32).toInt()

        @JvmStatic
        fun end(range: Long): Int = (range and 0xffffffffL).toInt()

        @JvmStatic
        fun isCollapsed(range: Long): Boolean = start(range) == end(range)

        // TextRange.max
        @JvmStatic
        fun rangeMax(range: Long): Int = maxOf(start(range), end(range))

        @JvmStatic
        fun sameRange(range: Long, other: ActionId): Boolean = range == other.packed
    }
}
