package unnamed

/** Stand-in for Compose's TextRange boxed under a renamed name (UI host): start in the high 32 bits, end in the low. */
class PackedRange(@JvmField val packed: Long)
