package unnamed

import uihost.Spacing
import uihost.Ui

/** An option card's content (kind 0): its title over its description, the title in the primary colour when selected. */
class lw0(private val selected: Boolean, private val kind: Int, private val title: String, private val description: String) : np2 {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        check(kind == 0) { "lw0 kind $kind" }
        val c = composer as gr2
        val scheme = Ui.colors(c)
        Ui.column(c, Ui.fillMaxWidth().F(Ui.padding(14f, 12f)), Spacing(4f, Spacing.START)) {
            Ui.text(c, title, color = if (selected) scheme.a else scheme.q, sizeSp = 15f, bold = true)
            Ui.text(c, description, color = scheme.s, sizeSp = 13f)
        }
        return Unit
    }
}
