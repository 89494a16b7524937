package unnamed

/** A dismiss over a flag (kinds 13 and 21: a menu or a dialog): [state] becomes false. */
class j7(private val kind: Int, private val state: cs4<Any?>) : xo2 {
    override fun invoke(): Any? {
        check(kind == 13 || kind == 21) { "j7 kind $kind" }
        state.value = false
        return Unit
    }
}
