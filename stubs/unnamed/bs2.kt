package unnamed

/** Stand-in for a sequence's iterator under its obfuscated name (MultiActionLambda case 1). */
class bs2(sequence: Sequence<*>) : Iterator<Any?> {
    private val iterator = sequence.iterator()

    override fun hasNext(): Boolean = iterator.hasNext()

    override fun next(): Any? = iterator.next()
}
