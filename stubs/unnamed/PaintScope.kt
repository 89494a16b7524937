package unnamed

/** Stand-in for Compose graphics' DrawScope under a renamed name (UI host: nothing is painted): [context] is its draw context. */
class PaintScope(@JvmField val context: PaintContext)
