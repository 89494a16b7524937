package unnamed

/** The workflow list's open (kind 14): the workflow picked goes to [state]. */
class id7(private val kind: Int, private val state: cs4<Any?>) : ip2 {
    override fun invoke(value: Any?): Any? {
        check(kind == 14) { "id7 kind $kind" }
        state.value = value
        return Unit
    }
}
