package unnamed

import top.meltador.taixu.core.model.QuickPhrase
import uihost.Controls
import uihost.Spacing
import uihost.Ui

/**
 * A quick phrase card's content (kind 13): its icon, label, description and text, a switch that
 * turns it on or off (to onEnabledChange) and a delete button; a tap on the card edits it.
 */
class qb private constructor(private val values: Array<Any?>, private val kind: Int) : np2, mp2 {
    constructor(phrase: QuickPhrase, onClick: xo2, onDelete: xo2, onEnabledChange: ip2, kind: Int) : this(arrayOf(phrase, onClick, onDelete, onEnabledChange), kind)

    /** Kind 11: the model profiles dialog's content over the preview error, the context and two loading states (not in the first commit). */
    constructor(previewError: ta7<*>, context: android.content.Context, modalLoading: cs4<*>, suggestLoading: cs4<*>, kind: Int) :
        this(arrayOf(previewError, context, modalLoading, suggestLoading), kind)

    private val phrase get() = values[0] as QuickPhrase
    private val onDelete get() = values[2] as xo2
    private val onEnabledChange get() = values[3] as ip2

    override fun invoke(composer: Any?, changed: Any?): Any? = NotInFirstCommit("the model profiles dialog's content").invoke(composer, changed)

    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        if (kind == 11) return invoke(composer, changed)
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
