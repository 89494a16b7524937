package unnamed

/** Stand-in for Compose's CompositionLocal under a renamed name (UI host); [l22] is one. */
interface LocalKey : CompositionLocalKey, CompositionKey
