package unnamed

/**
 * Stand-in for Compose's Constraints (a packed long) under its own name: bits 0-1 say which
 * dimension has the larger share of the 62 bits, then minWidth, minHeight, maxWidth, maxHeight.
 */
object Constraints {
    private fun bitOffset(constraints: Long): Int {
        val focus = (constraints and 3L).toInt()
        return ((focus and 1) shl 1) + ((focus and 2) shr 1) * 3
    }

    // minWidth
    @JvmStatic
    fun width(constraints: Long): Int = (constraints shr 2).toInt() and ((1 shl (13 + bitOffset(constraints))) - 1)

    // minHeight
    @JvmStatic
    fun height(constraints: Long): Int {
        val offset = bitOffset(constraints)
        return (constraints shr (15 + offset)).toInt() and ((1 shl (18 - offset)) - 1)
    }
}
