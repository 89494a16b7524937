package unnamed

import androidx.compose.runtime.MutableState

/** A text field's edits, kept in its [state] (the node editor's name, type and description fields). */
class StateTextSetter(private val kind: Int, private val state: MutableState<Any?>) : InputCallback {
    override fun invoke(value: Any?): Any? {
        state.value = value
        return Unit
    }
}
