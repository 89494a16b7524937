package unnamed

import androidx.compose.runtime.MutableState

/** Opens a dialog from a settings row: [state] becomes true (kinds 28 and 29 the FTP login name and password). */
class ActionDispatcher4(private val kind: Int, private val state: MutableState<Any?>) : Lambda0 {
    override fun invoke(): Any? {
        when (kind) {
            28, 29 -> state.value = true
            else -> throw IllegalArgumentException("ActionDispatcher4 kind $kind")
        }
        return Unit
    }
}
