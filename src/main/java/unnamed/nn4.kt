package unnamed

/** A callback that hands its value to [state] (kinds 13 and 14). */
class nn4(private val kind: Int, private val state: cs4<Any?>) : ip2 {
    override fun invoke(value: Any?): Any? {
        check(kind == 13 || kind == 14) { "nn4 kind $kind" }
        state.value = value
        return Unit
    }
}
