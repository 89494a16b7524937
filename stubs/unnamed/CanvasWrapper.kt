package unnamed

/** Stand-in for a slider's drag state under a renamed name: its drag scope and the offset a delta gives. */
interface CanvasWrapper {
    val dragScope: DragTarget

    fun newOffsetForDelta(delta: Float): Float
}

/** Stand-in for Compose foundation's DragScope under a renamed name. */
interface DragTarget {
    fun dragTo(offset: Float)
}
