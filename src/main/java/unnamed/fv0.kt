package unnamed

/** A text field's change (kinds 2 to 4): the new text goes to [state]. */
class fv0(private val kind: Int, private val state: cs4<Any?>) : ip2 {
    override fun invoke(value: Any?): Any? {
        check(kind in 2..4) { "fv0 kind $kind" }
        state.value = value
        return Unit
    }
}
