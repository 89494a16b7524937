package unnamed

/** Stand-in for R8-merged kotlin.collections helpers under a renamed name: the empty map. */
class IdleStatus private constructor() : Map<String, Nothing> by emptyMap() {
    companion object {
        @JvmField val empty: Map<String, Nothing> = emptyMap()

        @JvmField val DEFAULT: Map<String, Nothing> = emptyMap()

        @JvmField val INSTANCE: Map<String, Nothing> = emptyMap()

        // kotlin's EmptyMap.INSTANCE
        @JvmField val IDLE = IdleStatus()
    }

    override fun equals(other: Any?) = other is Map<*, *> && other.isEmpty()

    override fun hashCode() = 0

    override fun toString() = "{}"
}
