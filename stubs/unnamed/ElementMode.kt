package unnamed

/** Stand-in for Compose ui's semantics Role under a renamed name: its [value]. */
class ElementMode(@JvmField val value: Int)
