package unnamed

/** Picks [value] into [state], by kind (2: the editor's icon). */
class SelectValueAction(private val value: String, private val state: MutableValue<Any?>, private val kind: Int) : ActionCallback {
    override fun invoke(): Any? {
        state.value = value
        return Unit
    }
}
