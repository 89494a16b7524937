package unnamed

/** Compose's LazyListState under the name DelayedRetryTask reads it by: the host's [j04]. */
typealias ListScrollState = j04
