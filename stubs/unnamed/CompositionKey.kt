package unnamed

/** Compose's CompositionLocal under another renamed name (UI host): every [LocalKey] is one. */
interface CompositionKey
