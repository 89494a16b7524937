package unnamed

/** A dropdown's dismiss (kind 4): the list closes. Kind 11: a tap turns [expanded] over. */
class fd7(private val kind: Int, private val expanded: cs4<Any?>) : xo2 {
    override fun invoke(): Any? {
        when (kind) {
            4 -> expanded.value = false
            11 -> expanded.value = expanded.value != true
            else -> error("fd7 kind $kind")
        }
        return Unit
    }
}
