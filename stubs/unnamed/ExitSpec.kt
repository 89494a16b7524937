package unnamed

/** Stand-in for Compose animation's ExitTransition under a renamed name: [data] is its transition data. */
class ExitSpec(@JvmField val data: Any?)
