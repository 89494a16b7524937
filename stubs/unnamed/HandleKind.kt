package unnamed

/** Stand-in for Compose's text selection Handle under a renamed name (UI host). */
enum class HandleKind { Cursor, SelectionStart, SelectionEnd }
