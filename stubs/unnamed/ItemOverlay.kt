package unnamed

/** Compose's MutableFloatState under a renamed name (UI host). */
class ItemOverlay(initial: Float) : q95(initial)
