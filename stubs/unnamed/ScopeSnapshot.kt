package unnamed

/** Stand-in for a Compose runtime recompose scope under a renamed name (UI host; see CompositionHost). */
interface ScopeSnapshot
