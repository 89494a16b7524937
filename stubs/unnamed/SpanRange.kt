package unnamed

/** Stand-in for Compose's AnnotatedString.Range under a renamed name (UI host): [item] covers [start] until [end]. */
class SpanRange(@JvmField val item: Any?, @JvmField val start: Int, @JvmField val end: Int)
