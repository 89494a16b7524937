package unnamed

/** Stand-in for Compose ui's Size.times(ScaleFactor) under a renamed name: both packed as two float bits. */
object UVec4 {
    @JvmStatic
    fun scaleBy(size: Long, scale: Long): Long {
        val width = Float.fromBits((size shr 32).toInt()) * Float.fromBits((scale shr 32).toInt())
        val height = Float.fromBits((size and 0xffffffffL).toInt()) * Float.fromBits((scale and 0xffffffffL).toInt())
        return (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL)
    }
}
