package unnamed

/** Stand-in for a text context menu's separator entry under a renamed name. */
object ListSeparator {
    @JvmField val separator: Any = Any()
}
