package unnamed

/** Stand-in for an anchored-draggable node under a renamed name: its [anchoredState] and [orientation]. */
interface LayoutState {
    val anchoredState: AnchoredState
    val orientation: Orientation
}

/** Stand-in for Compose foundation's AnchoredDraggableState under a renamed name. */
interface AnchoredState {
    val targetValue: androidx.compose.runtime.State<Any?>

    fun anchors(): AnchorMap

    fun requireOffset(): Float
}

/** Stand-in for Compose foundation's DraggableAnchors under a renamed name. */
interface AnchorMap {
    fun positionOf(value: Any?): Float
}
