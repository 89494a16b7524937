package unnamed

/** A dropdown's dismiss (kind 4): the list closes. */
class fd7(private val kind: Int, private val expanded: cs4<Any?>) : xo2 {
    override fun invoke(): Any? {
        check(kind == 4) { "fd7 kind $kind" }
        expanded.value = false
        return Unit
    }
}
