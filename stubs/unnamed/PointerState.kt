package unnamed

/** Stand-in for a draggable node's state under a renamed name: whether its direction is reversed. */
interface PointerState {
    val reverseDirection: Boolean
}
