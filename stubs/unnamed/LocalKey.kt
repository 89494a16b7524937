package unnamed

/**
 * Stand-in for a CompositionLocal under a renamed name (UI host): while no provider binds it, its
 * value is derived from the composer's other locals (the app theme from the colour scheme).
 */
open class LocalKey(val derive: (gr2) -> Any?) : l22({ null })
