package unnamed

import androidx.compose.runtime.MutableState

/** A field's onValueChange (kind 27): the new value goes into [state]. */
class StateUpdateLambda(private val kind: Int, private val state: MutableState<Any?>) : SuspendFunction1 {
    override fun invoke(value: Any?): Any? {
        state.value = value
        return Unit
    }
}
