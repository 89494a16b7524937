package unnamed

/** Stand-in for an R8-merged holder of kotlin.sequences members under its obfuscated name. */
object zj6 {
    // Sequence.map(transform)
    @JvmStatic
    fun d0(sequence: Sequence<Any?>, transform: ip2): Sequence<Any?> = sequence.map { transform.invoke(it) }

    // Sequence.distinct()
    @JvmStatic
    fun T(sequence: Sequence<Any?>): Sequence<Any?> = sequence.distinct()

    // Sequence.toList()
    @JvmStatic
    fun g0(sequence: Sequence<Any?>): List<Any?> = sequence.toList()

    // Sequence.firstOrNull()
    @JvmStatic
    fun c0(sequence: Sequence<Any?>): Any? = sequence.firstOrNull()
}
