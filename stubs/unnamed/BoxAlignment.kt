package unnamed

/** Compose ui's two-way Alignment under a renamed name (UI host): [la0] is one. */
interface BoxAlignment
