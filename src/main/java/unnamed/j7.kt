package unnamed

/** The device logcat panel's package presets: kind 0 this app's package, kind 1 every app (an empty package). */
class j7(private val kind: Int, private val state: cs4<Any?>) : xo2 {
    override fun invoke(): Any? {
        state.value = if (kind == 0) APP_PACKAGE else ""
        return Unit
    }

    companion object {
        private const val APP_PACKAGE = "top.meltador.taixu"
    }
}
