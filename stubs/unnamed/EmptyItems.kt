package unnamed

/** Stand-in for kotlin's EmptyList under a renamed name. */
object EmptyItems {
    @JvmField val instance: List<Nothing> = emptyList()
}
