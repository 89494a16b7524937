package unnamed

/** What IndexConsumer hands an index to. */
fun interface IndexCallback {
    fun get(index: Int): Any?
}
