package unnamed

/** Stand-in for Compose's CompositionLocalMap under a renamed name (UI host); [oc5] is one. */
interface LocalValueMap
