package unnamed

/** Stand-in for a Compose composition local under a renamed name (UI host). */
class ProvidedLocal(defaultValue: () -> Any?) : l22(defaultValue)
