package unnamed

/** Stand-in for Compose's FontWeight under a renamed name (UI host): the weight, 100..900. */
class FontWeight(@JvmField val weight: Int)
