package unnamed

import androidx.compose.runtime.MutableState

/** A text field's onValueChange: the new text goes into [state] (ComposeLambda2 kind 5: [kind] 22 the name, 23 the value, 24 the note). */
class ActionDispatcher7(private val kind: Int, private val state: MutableState<Any?>) : SuspendFunction1 {
    override fun invoke(value: Any?): Any? {
        state.value = value
        return Unit
    }
}
