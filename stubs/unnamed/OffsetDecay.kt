package unnamed

/** Stand-in for Compose foundation's ScrollScope under a renamed name. */
interface OffsetDecay {
    fun scrollBy(delta: Float): Float
}
