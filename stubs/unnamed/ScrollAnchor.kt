package unnamed

/** Stand-in for Compose foundation's ScrollableNode under a renamed name (UI host): its scrolling [logic]. */
class ScrollAnchor(@JvmField val logic: ScrollMetrics)
