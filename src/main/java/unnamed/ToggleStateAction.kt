package unnamed

/** Flips the Boolean in [state], by kind (14: the build entries, 16: the build log). */
class ToggleStateAction(private val kind: Int, private val state: MutableValue<Any?>) : ActionCallback {
    override fun invoke(): Any? {
        state.value = state.value != true
        return Unit
    }
}
