package unnamed

/** A logcat level button (kind 0 the selected one, 1 another): the level state takes [level]. */
class k7(private val level: Char, private val state: cs4<Any?>, private val kind: Int) : xo2 {
    override fun invoke(): Any? {
        state.value = level
        return Unit
    }
}
