package unnamed

/** Stand-in for an indexed list under a renamed name. */
interface IndexedSource {
    fun itemAt(index: Int): Any?
}
