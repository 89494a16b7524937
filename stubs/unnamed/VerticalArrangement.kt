package unnamed

/** Stand-in for Compose's Arrangement.Vertical under a renamed name (UI host): [Arrangements.top] is one. */
interface VerticalArrangement
