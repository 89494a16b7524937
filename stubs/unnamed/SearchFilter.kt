package unnamed

/** A text search's [query]. */
interface SearchFilter {
    val query: String
}
