package unnamed

/** A dropdown's dismiss (kind 29): the menu ([expanded]) closes. */
class pl8(private val kind: Int, private val expanded: cs4<Any?>) : xo2 {
    override fun invoke(): Any? {
        check(kind == 29) { "pl8 kind $kind" }
        expanded.value = false
        return Unit
    }
}
