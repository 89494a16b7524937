package unnamed

/**
 * Sets a flag over [state], by kind: 11, 14 and 20 to true (a dialog or a menu opens, 20 the
 * workspace header's new-item menu); 22 to false (it closes).
 */
class zo8(private val kind: Int, private val state: cs4<Any?>) : xo2 {
    override fun invoke(): Any? {
        state.value = when (kind) {
            11, 14, 20 -> true
            22 -> false
            else -> error("zo8 kind $kind")
        }
        return Unit
    }
}
