package unnamed

/** Stand-in for Compose's AnnotatedString under a renamed name (UI host): [text] and its styled [spans]. */
class ActionSource(val text: String, val spans: List<SpanRange>? = null)
