package unnamed

/** Stand-in for kotlin.sequences' FilteringSequence under its obfuscated name: the elements for which [predicate] gives [sendWhen]. */
class xf2(private val sequence: Sequence<Any?>, private val sendWhen: Boolean, private val predicate: ip2) : Sequence<Any?> {
    override fun iterator(): Iterator<Any?> = sequence.filter { predicate.invoke(it) == sendWhen }.iterator()
}
