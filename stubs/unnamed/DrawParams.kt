package unnamed

/** Stand-in for Compose's CanvasDrawScope.DrawParams under a renamed name (UI host). */
interface DrawParams {
    val transform: Any?
    var graphicsLayer: Any?

    fun density(): Any?

    fun layoutDirection(): Any?

    fun canvas(): DrawCanvas

    fun size(): Long

    fun setDensity(density: Any?)

    fun setLayoutDirection(direction: Any?)

    fun setCanvas(canvas: DrawCanvas)

    fun setSize(size: Long)
}
