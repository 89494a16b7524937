package unnamed

/** Compose's Modifier under a renamed name (UI host): every modifier object ([so4]) is one. */
interface BoxState
