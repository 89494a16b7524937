package unnamed

/** Stand-in for Compose geometry's Size.isEmpty under a renamed name: a size (float bits packed) with no area. */
object SizeChecks {
    @JvmStatic
    fun isEmpty(size: Long): Boolean =
        Float.fromBits((size shr 32).toInt()) <= 0f || Float.fromBits((size and 0xffffffffL).toInt()) <= 0f
}
