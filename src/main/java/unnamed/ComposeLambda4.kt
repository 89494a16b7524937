package unnamed

/**
 * A dialog's dismiss on the settings pages, by kind: 9 clears the notice and 20 the variable shown;
 * 7, 8, 10, 11, 21 and 22 close the battery, status, session, version and QR dialogs.
 */
class ComposeLambda4(private val kind: Int, private val state: cs4<Any?>) : xo2 {
    override fun invoke(): Any? {
        when (kind) {
            9, 20 -> state.value = null
            7, 8, 10, 11, 21, 22 -> state.value = false
            else -> error("ComposeLambda4 kind $kind")
        }
        return Unit
    }
}
