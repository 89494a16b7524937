package unnamed

/** Stand-in for Compose's IntState under a renamed name (UI host). */
interface IntState {
    fun intValue(): Int
}
