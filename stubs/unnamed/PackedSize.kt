package unnamed

/**
 * Stand-in for Compose's Size (and Offset) boxed under a renamed name (UI host): two floats packed in a long,
 * the width (x) in the high 32 bits and the height (y) in the low.
 */
class PackedSize(@JvmField val packed: Long) {
    companion object {
        @JvmStatic
        fun isEqual(first: Long, second: Long): Boolean = first == second

        @JvmStatic
        fun width(size: Long): Float = Float.fromBits((size shr 32).toInt())

        // Size.equals-impl0
        @JvmStatic
        fun areEqual(first: Long, second: Long): Boolean = first == second
    }
}
