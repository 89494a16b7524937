package unnamed

/** Stand-in for Compose's LayoutDirection under a renamed name. */
interface Direction
