package unnamed

import androidx.compose.runtime.MutableState
import uihost.Controls
import uihost.TextLook
import uihost.Ui

/** A terminal target chip's content: the target's label, in the accent colour when [selection] holds its id (ComposeLambda2 kind 13). */
class ComposeScreenLambda2Helper(private val kind: Int, private val target: TerminalTarget, private val selection: MutableState<Any?>) : mp2 {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer as gr2
        val scheme = Ui.colors(c)
        Controls.text(c, target.label, Ui.padding(10f, 6f), if (selection.value == target.id) scheme.a else scheme.q, TextLook(13f))
        return Unit
    }
}
