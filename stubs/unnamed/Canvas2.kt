package unnamed

/** Stand-in for Compose's AndroidCanvas helpers under a renamed name: the platform canvas of a Compose canvas. */
object Canvas2 {
    @JvmStatic
    fun nativeCanvas(canvas: DrawCanvas): android.graphics.Canvas = (canvas as NativeCanvasHolder).nativeCanvas
}

/** A Compose canvas over a platform one. */
interface NativeCanvasHolder {
    val nativeCanvas: android.graphics.Canvas
}
