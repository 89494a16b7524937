package unnamed

/** Stand-in for Compose graphics' DrawContext under a renamed name: the size drawn into (float bits packed) and its canvas. */
class PaintContext(private val drawSize: Long, @JvmField val canvas: PaintCanvas) {
    fun size(): Long = drawSize
}

/** The draw context's canvas side: [transform] is its DrawTransform. */
class PaintCanvas(@JvmField val transform: Any?)
