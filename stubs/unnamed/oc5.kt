package unnamed

/** Stand-in for Compose's CompositionLocalMap under its obfuscated name (UI host). */
data class oc5(internal val values: Map<Any, Any?>) : LocalsMap, LocalMap, LocalValues, LocalValueMap, Modifier
