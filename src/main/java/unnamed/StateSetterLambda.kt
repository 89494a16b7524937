package unnamed

/** A field's onValueChange, by kind (17 to 20 are the editor's fields): writes the new value into [state]. */
class StateSetterLambda(private val kind: Int, private val state: MutableValue<Any?>) : SuspendFunction1 {
    override fun invoke(value: Any?): Any? {
        state.value = value
        return Unit
    }
}
