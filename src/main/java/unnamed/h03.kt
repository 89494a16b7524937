package unnamed

/** A toggle (kind 2): [state] flips between true and false. */
class h03(private val kind: Int, private val state: cs4<Any?>) : xo2 {
    override fun invoke(): Any? {
        when (kind) {
            2 -> state.value = !(state.value as Boolean)
            else -> error("h03 kind $kind: its screen is not in the build")
        }
        return Unit
    }
}
