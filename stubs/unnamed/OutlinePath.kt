package unnamed

/** Stand-in for Compose's Path under a renamed name. */
interface OutlinePath
