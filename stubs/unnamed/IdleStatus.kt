package unnamed

/** Stand-in for R8-merged kotlin.collections helpers under a renamed name: the empty map (kotlin's EmptyMap). */
class IdleStatus private constructor() : Map<String, Nothing> by emptyMap() {
    companion object {
        @JvmField val empty: Map<String, Nothing> = emptyMap()

        @JvmField val DEFAULT: Map<String, Nothing> = emptyMap()

        // EmptyMap, under the name BoxMeasurePolicy declares it by
        @JvmField val IDLE = IdleStatus()
    }
}
