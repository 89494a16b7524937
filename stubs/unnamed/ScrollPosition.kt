package unnamed

/** Stand-in for Compose's ScrollState under a renamed name (UI host); the host does not scroll. */
class ScrollPosition
