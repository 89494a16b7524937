package unnamed

/** Stand-in for Compose's RowScope under a renamed name (UI host). */
interface RowContentScope
