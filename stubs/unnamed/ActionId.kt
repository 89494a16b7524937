package unnamed

/** Stand-in for Compose's TextRange under a renamed name (UI host): start in the high 32 bits, end in the low. */
class ActionId(@JvmField val packed: Long)
