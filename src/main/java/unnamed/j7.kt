package unnamed

/**
 * By kind: 0 and 1 the device logcat panel's package presets (this app's package; every app, an empty
 * package); 13 and 21 a dismiss over a flag (a menu or a dialog), [state] becomes false.
 */
class j7(private val kind: Int, private val state: cs4<Any?>) : xo2 {
    override fun invoke(): Any? {
        state.value = when (kind) {
            0 -> APP_PACKAGE
            1 -> ""
            13, 21 -> false
            else -> error("j7 kind $kind")
        }
        return Unit
    }

    companion object {
        private const val APP_PACKAGE = "top.meltador.taixu"
    }
}
