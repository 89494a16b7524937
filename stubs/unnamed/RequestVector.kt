package unnamed

/** Stand-in for androidx's MutableVector under a renamed name. */
interface RequestVector {
    val size: Int
    val content: Array<Any?>

    fun removeAt(index: Int): Any?
}
