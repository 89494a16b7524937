package unnamed

/** Stand-in for Compose's IntSize (a packed long) helpers under a renamed name. */
object PackedSizes {
    @JvmStatic
    fun areEqual(a: Long, b: Long): Boolean = a == b
}
