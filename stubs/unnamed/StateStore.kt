package unnamed

/** Compose's text field state holder under a renamed name (UI host). */
interface StateStore
