package unnamed

/** Stand-in for R8-merged kotlin.collections helpers under a renamed name: the empty map. */
class IdleStatus private constructor() {
    companion object {
        @JvmField val empty: Map<String, Nothing> = emptyMap()

        @JvmField val DEFAULT: Map<String, Nothing> = emptyMap()

        @JvmField val INSTANCE: Map<String, Nothing> = emptyMap()
    }
}
