package unnamed

/** Compose's Alignment.Vertical under a renamed name (UI host); [ka0] is one. */
interface RowAlignment
