package unnamed

/** Stand-in for a Compose State (TabRow's tab positions, a pager's page count) under its obfuscated name. */
interface u95 {
    /** A pager's page count, set as the lambda that gives it (the UI host has no pager). */
    fun setValue(pageCount: xo2): Unit = throw UnsupportedOperationException("the UI host has no pager")
}
