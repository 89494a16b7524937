package unnamed

/** The workspace header's new-item menu: kind 20 opens it, kind 22 closes it. */
class zo8(private val kind: Int, private val expanded: cs4<Any?>) : xo2 {
    override fun invoke(): Any? {
        expanded.value = kind == 20
        return Unit
    }
}
