package unnamed

/** Compose's Arrangement.Horizontal under a renamed name (UI host): [Arrangements.rowArrangement] is one. */
interface DecodingSpec
