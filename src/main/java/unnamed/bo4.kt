package unnamed

/**
 * A dialog's flag set, by kind: 9 opens the model profiles' import dialog; in the phrase library, 26 forgets the
 * phrase to delete, 27 closes the reset question.
 */
class bo4(private val kind: Int, private val state: cs4<Any?>) : xo2 {
    override fun invoke(): Any? {
        when (kind) {
            9 -> state.value = true
            26 -> state.value = null
            27 -> state.value = false
            else -> error("bo4 kind $kind")
        }
        return Unit
    }
}
