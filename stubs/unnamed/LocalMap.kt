package unnamed

/** Stand-in for Compose's CompositionLocalMap under a renamed name (UI host); oc5 is the host's one. */
interface LocalMap
