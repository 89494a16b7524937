package unnamed

/** Kotlin's Pair under a renamed name (a document's name and size; StateFlowCollector's two compile flags). */
typealias ActionPair2 = Pair<Any?, Any?>
