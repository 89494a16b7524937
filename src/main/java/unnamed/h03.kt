package unnamed

/** A toggle (kind 2): [state] flips between true and false; kinds 3, 4 and 16 open a dialog or menu, 21 closes it. */
class h03(private val kind: Int, private val state: cs4<Any?>) : xo2 {
    override fun invoke(): Any? {
        when (kind) {
            2 -> state.value = !(state.value as Boolean)
            3, 4, 16 -> state.value = true
            21 -> state.value = false
            else -> error("h03 kind $kind: its screen is not in the build")
        }
        return Unit
    }
}
