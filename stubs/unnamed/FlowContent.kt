package unnamed

/** A LazyRow's content (LazyListScope.() -> Unit) under a renamed name (UI host). */
interface FlowContent : ip2
