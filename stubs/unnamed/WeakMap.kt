package unnamed

/** Compose's Shape under a renamed name (UI host). */
interface WeakMap
