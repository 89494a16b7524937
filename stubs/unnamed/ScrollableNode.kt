package unnamed

/** Stand-in for Compose's content-in-view node under a renamed name: its viewport and the offset that brings a rect into it. */
interface ScrollableNode {
    val viewportSize: Long

    fun currentViewportSize(): Long

    fun relocationOffset(bounds: Bounds, viewport: Long, padding: Long): Long
}
