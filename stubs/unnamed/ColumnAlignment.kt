package unnamed

/** Compose's horizontal Alignment under a renamed name (UI host): [ja0] is one. */
interface ColumnAlignment
