package unnamed

/** Stand-in for a shadow-drawing node under a renamed name: its graphics [layer]. */
interface OutlineNode {
    val layer: Any?
}
