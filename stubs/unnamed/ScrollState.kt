package unnamed

/** Stand-in for Compose foundation's ScrollableNode state under a renamed name (UI host): its direction and scrolling logic. */
interface ScrollState {
    val reverseDirection: Boolean
    val scrollLogic: ScrollMetrics
}
