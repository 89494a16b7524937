package unnamed

/** Stand-in for the key AnimatedContent keeps per shown state, under a renamed name: equal when the states are. */
data class ValueWrapper(@JvmField val value: ItemHandle?)
