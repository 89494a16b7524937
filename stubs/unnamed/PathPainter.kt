package unnamed

/** Stand-in for Compose's path drawing under a renamed name: draws [path] into [layer] on [canvas]. */
object PathPainter {
    @JvmStatic
    fun paint(canvas: DrawCanvas, path: OutlinePath, layer: Any?) = (canvas as PathCanvas).drawPath(path, layer)
}

/** A canvas that draws paths. */
interface PathCanvas {
    fun drawPath(path: OutlinePath, layer: Any?)
}
