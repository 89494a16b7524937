package unnamed

/** Stand-in for Compose's Offset boxed under a renamed name (UI host): [value] packs x (high 32 bits) and y as floats. */
class SizeHolder(@JvmField val value: Long)
