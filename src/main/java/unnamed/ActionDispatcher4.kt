package unnamed

import androidx.compose.runtime.MutableState

/**
 * One lambda class over a [state]: as a text field's onValueChange the new text goes into it (ComposeLambda2: [kind] 2
 * the terminal name, 16 to 19 the script form); as a settings row's click it opens a dialog, [state] becoming true
 * (kinds 28 and 29 the FTP login name and password).
 */
class ActionDispatcher4(private val kind: Int, private val state: MutableState<Any?>) : SuspendFunction1, Lambda0 {
    override fun invoke(value: Any?): Any? {
        state.value = value
        return Unit
    }

    override fun invoke(): Any? {
        when (kind) {
            28, 29 -> state.value = true
            else -> throw IllegalArgumentException("ActionDispatcher4 kind $kind")
        }
        return Unit
    }
}
