package unnamed

/** Compose's FloatState under a renamed name (UI host): [getPosition] is its floatValue. */
interface PositionProvider {
    fun getPosition(): Float
}
