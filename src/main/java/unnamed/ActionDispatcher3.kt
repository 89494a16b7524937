package unnamed

import androidx.compose.runtime.MutableState
import uihost.Controls
import uihost.TextLook
import uihost.Ui

/** A terminal name chip's content: [name], in the accent colour when [state] holds it (ComposeLambda2 kind 13). */
class ActionDispatcher3(private val name: String, private val state: MutableState<Any?>, private val kind: Int) : mp2 {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer as gr2
        val scheme = Ui.colors(c)
        Controls.text(c, name, Ui.padding(10f, 6f), if (state.value == name) scheme.a else scheme.q, TextLook(13f))
        return Unit
    }
}
