package unnamed

/** Stand-in for Compose animation's EnterTransition under a renamed name: [data] is its transition data. */
class EnterSpec(@JvmField val data: Any?)
