package unnamed

/** Stand-in for Compose foundation's ScrollableState under a renamed name. */
interface NodeStyle
