package unnamed

import top.meltador.taixu.core.model.QuickPhrase
import uihost.Controls
import uihost.Spacing
import uihost.Ui

/**
 * A quick phrase card's content (kind 13): its icon, label, description and text, a switch that
 * turns it on or off (to onEnabledChange) and a delete button; a tap on the card edits it.
 */
class qb(private val phrase: QuickPhrase, private val onClick: xo2, private val onDelete: xo2, private val onEnabledChange: ip2, private val kind: Int) : np2 {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        check(kind == 13) { "qb kind $kind" }
        val c = composer as gr2
        val scheme = Ui.colors(c)
        Ui.row(c, Ui.fillMaxWidth(), Spacing(10f, Spacing.START), Ui.centerVertically) {
            IconSlot.Icon(null, uihost.SizeElement(20f, 20f), if (phrase.enabled) scheme.a else scheme.s, c, 0, 0)
            Ui.column(c, Ui.weight(1f), Spacing(2f, Spacing.START)) {
                Ui.text(c, phrase.label, sizeSp = 15f, bold = true)
                c.e0(1)
                if (phrase.description.isNotBlank()) {
                    Ui.text(c, phrase.description, color = scheme.s, sizeSp = 13f, maxLines = 2)
                }
                c.r(false)
                Ui.text(c, phrase.content, color = scheme.s, sizeSp = 12f, maxLines = 2)
            }
            Controls.switch(c, phrase.enabled, { onEnabledChange.invoke(it) }, null)
            Ui.button(c, { onDelete.invoke() }, filled = false) { Ui.text(c, "删除", sizeSp = 13f) }
        }
        return Unit
    }
}
