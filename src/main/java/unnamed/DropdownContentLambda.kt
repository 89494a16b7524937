package unnamed

import uihost.Controls
import uihost.Spacing
import uihost.Ui
import uihost.TextLook

/**
 * A dropdown's content, by kind. 2: the picked option of [options] (the first while none is), and
 * while [expanded] the options to pick from; a pick goes into [selected] and closes the list.
 */
class DropdownContentLambda(
    private val options: List<*>,
    private val selected: MutableValue<Any?>,
    private val expanded: MutableValue<Any?>,
    private val kind: Int,
) : mp2 {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer as UiComposer
        val colors = ComposeDefaults.colors(c)
        val body = TextLook.of(ComposeDefaults.typography(c).bodyStyle, 1)
        Ui.column(c, Ui.fillMaxWidth(), Spacing(4f, Spacing.START)) {
            val shown = selected.value ?: options.firstOrNull()
            Controls.text(c, (shown?.toString() ?: "") + "  ▾", Ui.fillMaxWidth().F(Ui.background(colors.cardBackground, 6f)).F(Ui.padding(12f, 10f)), colors.textColor, body)
            if (expanded.value == true) {
                c.e0(1)
                for ((index, option) in options.withIndex()) {
                    c.e0(index)
                    Controls.text(c, option.toString(), Ui.fillMaxWidth().F(Ui.clickable {
                        selected.value = option
                        expanded.value = false
                    }).F(Ui.padding(12f, 8f)), colors.textColor, body)
                    c.r(false)
                }
                c.r(false)
            }
        }
        return Unit
    }
}
