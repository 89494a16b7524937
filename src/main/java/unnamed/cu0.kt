package unnamed

/** A toggle by kind: 0 a task list's and 1 a reasoning block's expanded state, with a haptic tick. */
class cu0(private val feedback: Any?, private val state: Any?, private val kind: Int) : xo2 {
    override fun invoke(): Any? {
        check(kind == 0 || kind == 1) { "cu0 kind $kind" }
        (feedback as tu2).a(9)
        @Suppress("UNCHECKED_CAST")
        val expanded = state as cs4<Any?>
        expanded.value = !(expanded.value as Boolean)
        return Unit
    }
}
