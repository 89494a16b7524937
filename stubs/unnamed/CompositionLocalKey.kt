package unnamed

/** Compose's CompositionLocal under a renamed name (UI host): every [LocalKey] is one. */
interface CompositionLocalKey
