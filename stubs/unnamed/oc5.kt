package unnamed

/** Stand-in for Compose's CompositionLocalMap under its obfuscated name (UI host). */
class oc5(internal val values: Map<Any, Any?>)
