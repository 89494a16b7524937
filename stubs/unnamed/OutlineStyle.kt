package unnamed

/** Stand-in for Compose's DrawStyle under a renamed name. */
interface OutlineStyle
