package unnamed

import androidx.compose.runtime.MutableState

/** Opens ([kind] 3) or closes ([kind] 5) a menu whose expanded flag is [state] (ComposeLambda2's script form). */
class ActionDispatcher5(private val kind: Int, private val state: MutableState<Any?>) : Callback {
    override fun invoke(): Any? {
        state.value = kind == 3
        return Unit
    }
}
