package unnamed

/** Stand-in for Compose graphics' DrawTransform under a renamed name: translate is its inset(left, top, right, bottom). */
interface CanvasWrapper {
    fun translate(left: Float, top: Float, right: Float, bottom: Float)
}

/** Stand-in for a slider's drag state under a renamed name (LambdaDispatcher2 imports it as CanvasWrapper): its drag scope and the offset a delta gives. */
interface SliderDragState {
    val dragScope: DragTarget

    fun newOffsetForDelta(delta: Float): Float
}

/** Stand-in for Compose foundation's DragScope under a renamed name. */
interface DragTarget {
    fun dragTo(offset: Float)
}
