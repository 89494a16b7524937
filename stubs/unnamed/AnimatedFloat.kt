package unnamed

/** Stand-in for Compose's animated float value under a renamed name. */
interface AnimatedFloat {
    fun current(): Float
}
