package unnamed

import androidx.compose.runtime.MutableState
import uihost.Controls
import uihost.TextLook
import uihost.Ui

/** The trigger row's content of the workshop's script form: the trigger [triggerState] holds, then a drop-down mark (ComposeLambda2 kind 17). */
class ComposeLambdaHelper(private val kind: Int, private val triggerState: MutableState<Any?>) : np2 {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val c = composer as gr2
        val scheme = Ui.colors(c)
        Controls.text(c, triggerState.value?.toString() ?: "", Ui.weight(1f), scheme.q, TextLook(15f))
        Controls.text(c, "▾", null, scheme.s, TextLook(15f))
        return Unit
    }
}
