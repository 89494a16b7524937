package unnamed

/** Stand-in for Compose's AccessibilityAction under a renamed name: its [label] and [action]. */
class ScopeCollector(@JvmField val label: String, @JvmField val action: Function<*>)
