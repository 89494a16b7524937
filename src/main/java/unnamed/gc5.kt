package unnamed

/**
 * A click by kind: 19 the workflow editor's close, over the controller, the open detail and the
 * screen's state; 21 picks an option ([first] gets its id) and closes the menu; 14 a grouped
 * menu's entry, not in the first commit.
 */
class gc5(private val first: Any?, private val second: Any?, private val state: cs4<Any?>, private val kind: Int) : xo2 {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = when (kind) {
        21 -> {
            (first as (Any?) -> Any?).invoke((second as SelectableOption).id)
            state.value = false
            Unit
        }
        19 -> error("gc5 kind $kind: the workflow editor canvas is not in the build")
        else -> NotInFirstCommit("the grouped menu's entry").invoke()
    }
}
