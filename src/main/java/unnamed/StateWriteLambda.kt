package unnamed

import androidx.compose.runtime.MutableState

/** A field's onValueChange (kind 16: the model file path): the new value goes into [state]. */
class StateWriteLambda(private val kind: Int, private val state: MutableState<Any?>) : SuspendFunction1 {
    override fun invoke(value: Any?): Any? {
        state.value = value
        return Unit
    }
}
