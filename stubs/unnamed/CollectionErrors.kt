package unnamed

/** Stand-in for R8 throw outlines of collections under a renamed name. */
object CollectionErrors {
    @JvmStatic
    fun noSuchElement(message: String): Nothing = throw NoSuchElementException(message)
}
