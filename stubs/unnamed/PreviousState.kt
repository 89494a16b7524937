package unnamed

/** Stand-in for a Compose runtime slot table state under a renamed name (UI host; see CompositionHost). */
interface PreviousState
