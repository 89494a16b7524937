package unnamed

import androidx.compose.runtime.MutableState

/** An action on a state, by kind: 1 flips the doctor card's "show every item" flag. */
class StateLambda(private val kind: Int, private val state: MutableState<Any?>) : ActionCallback {
    override fun invoke(): Any? {
        check(kind == 1) { "StateLambda kind $kind" }
        state.value = !(state.value as Boolean)
        return Unit
    }
}
