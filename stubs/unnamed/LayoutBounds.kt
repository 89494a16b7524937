package unnamed

/** Stand-in for Compose's layout size holder under a renamed name (UI host): [size] packs width and height as floats. */
class LayoutBounds(@JvmField var size: Long)
