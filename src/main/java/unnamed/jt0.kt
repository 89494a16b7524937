package unnamed

/** Sets a flag by kind: 3 and 4 open a user message's menu; 1, 2 close its dialogs and 5 its menu. */
class jt0(private val kind: Int, private val state: cs4<Any?>) : xo2 {
    override fun invoke(): Any? {
        when (kind) {
            3, 4 -> state.value = true
            1, 2, 5 -> state.value = false
            else -> error("jt0 kind $kind")
        }
        return Unit
    }
}
