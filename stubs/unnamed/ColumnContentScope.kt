package unnamed

/** Stand-in for Compose's ColumnScope under a renamed name (UI host). */
interface ColumnContentScope
