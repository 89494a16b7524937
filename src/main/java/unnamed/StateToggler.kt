package unnamed

import androidx.compose.runtime.MutableState

/** Opens (kinds 11, 13, 16) or closes (12, 14, 17) a menu whose flag is [state], or flips it (15). */
class StateToggler(private val kind: Int, private val state: MutableState<Any?>) : ActionCallback {
    override fun invoke(): Any? {
        state.value = when (kind) {
            11, 13, 16 -> true
            12, 14, 17 -> false
            15 -> !(state.value as Boolean)
            else -> throw IllegalArgumentException("StateToggler kind $kind")
        }
        return Unit
    }
}
