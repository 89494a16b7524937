package unnamed

import androidx.compose.runtime.MutableState

/** A text field's onValueChange that writes the text into [state]; kinds 6 and 7 are the connection form's two fields. */
class StateValueLambda(private val kind: Int, private val state: MutableState<Any?>) : SuspendFunction1 {
    override fun invoke(value: Any?): Any? {
        check(kind == 6 || kind == 7) { "StateValueLambda kind $kind" }
        state.value = value as String
        return Unit
    }
}
