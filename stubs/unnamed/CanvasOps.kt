package unnamed

/** Stand-in for Compose's Canvas outline helpers under a renamed name: clips [canvas] to [path] drawn as [style]. */
object CanvasOps {
    @JvmStatic
    fun applyOutline(canvas: DrawCanvas, path: OutlinePath, style: OutlineStyle) = (canvas as OutlineCanvas).clipTo(path, style)
}

/** A canvas that clips to a path. */
interface OutlineCanvas {
    fun clipTo(path: OutlinePath, style: OutlineStyle)
}
