package unnamed

import top.meltador.taixu.core.model.QuickPhrase
import uihost.Spacing
import uihost.Ui

/**
 * The phrase library's content: the filter buttons, then a card per phrase shown (a tap edits it,
 * its switch turns it on or off, delete asks first), or a note when none matches.
 */
class ah4(
    private val phrases: List<*>, private val viewModel: QuickPhraseViewModel, private val editingId: cs4<Any?>, private val pendingDeleteId: cs4<Any?>,
    private val filters: List<*>, private val filter: cs4<Any?>, private val showEditor: cs4<Any?>,
) : np2 {
    override fun invoke(padding: Any?, composer: Any?, changed: Any?): Any? {
        val c = composer as gr2
        Ui.column(c, Ui.fillMaxSize().F(Ui.padding(16f, 8f)), Spacing(10f, Spacing.START)) {
            Ui.row(c, Ui.fillMaxWidth(), Spacing(6f, Spacing.START), Ui.centerVertically) {
                for ((i, option) in filters.withIndex()) {
                    option as w85
                    c.e0(i)
                    Ui.button(c, { filter.value = option.e }, filled = filter.value == option.e) { Ui.text(c, option.U.toString(), sizeSp = 13f) }
                    c.r(false)
                }
            }
            if (phrases.isEmpty()) {
                c.e0(1)
                Ui.text(c, "暂无匹配的快捷短语", color = Ui.colors(c).s, sizeSp = 14f)
                c.r(false)
            } else {
                c.e0(2)
                for (phrase in phrases) {
                    phrase as QuickPhrase
                    c.e0(phrase.id.hashCode())
                    ComposeHelpers.QuickPhraseCard(phrase, ip2 { enabled -> viewModel.setEnabled(phrase, enabled as Boolean) },
                        xo2 { editingId.value = phrase.id }, xo2 { pendingDeleteId.value = phrase.id }, c, 0)
                    c.r(false)
                }
                c.r(false)
            }
        }
        return Unit
    }
}
