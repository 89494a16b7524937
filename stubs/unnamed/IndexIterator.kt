package unnamed

/** Stand-in for Kotlin's IntProgressionIterator under a renamed name: first..last by 1, [hasMore] its hasNext. */
class IndexIterator(first: Int, private val last: Int) : IntIterator() {
    @JvmField var hasMore = first <= last
    private var next = first

    override fun hasNext(): Boolean = hasMore

    override fun nextInt(): Int {
        val value = next
        if (value == last) hasMore = false else next++
        return value
    }
}
