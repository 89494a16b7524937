package unnamed

import androidx.compose.runtime.MutableState

/** A text field's onValueChange: the new text goes into [state] (ComposeLambda2: [kind] 2 the terminal name, 16 to 19 the script form). */
class ActionDispatcher4(private val kind: Int, private val state: MutableState<Any?>) : SuspendFunction1 {
    override fun invoke(value: Any?): Any? {
        state.value = value
        return Unit
    }
}
