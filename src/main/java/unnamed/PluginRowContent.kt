package unnamed

import uihost.Controls
import uihost.Spacing
import uihost.TextLook
import uihost.Ui

/** A background process's card content: its name (its id when it has none) and its state. */
class PluginRowContent(private val index: Int, private val process: PluginInfo) : np2 {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val c = composer as gr2
        Ui.column(c, Ui.fillMaxWidth(), Spacing(2f, Spacing.START)) {
            Controls.text(c, process.d ?: process.a, null, Ui.colors(c).q, TextLook(15f, 600))
            Controls.text(c, process.e, null, Ui.colors(c).s, TextLook(13f))
        }
        return Unit
    }
}
