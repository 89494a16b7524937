package unnamed

/** Stand-in for Compose graphics' DrawTransform under a renamed name: translate is its inset(left, top, right, bottom). */
interface CanvasWrapper {
    fun translate(left: Float, top: Float, right: Float, bottom: Float)
}
