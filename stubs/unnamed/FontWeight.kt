package unnamed

/** Stand-in for Compose's FontWeight under a renamed name (UI host): [ql2] under a further name. */
interface FontWeight
