package unnamed

/** Stand-in for Compose animation's ExitTransition under a renamed name: [data] is its transition data. */
class ExitSpec(@JvmField val data: Any?) {
    // ExitTransition.plus
    fun plus(other: ExitSpec): ExitSpec = ExitSpec(listOf(data, other.data))
}
