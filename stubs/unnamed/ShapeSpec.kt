package unnamed

/** Stand-in for Compose animation's EnterTransition under a renamed name: [data] is its transitions (the host shows no timing). */
class ShapeSpec(@JvmField val data: Any?) {
    // EnterTransition.plus
    fun plus(other: ShapeSpec): ShapeSpec = ShapeSpec(listOf(data, other.data))
}
