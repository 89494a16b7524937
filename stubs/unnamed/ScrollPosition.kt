package unnamed

/** Stand-in for Compose's ScrollState under a renamed name (UI host); the scrolling node keeps its own offset. */
class ScrollPosition
