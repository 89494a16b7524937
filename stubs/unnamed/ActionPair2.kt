package unnamed

/** Kotlin's Pair (a document's name and size) under a renamed name. */
typealias ActionPair2 = Pair<String?, Long?>
