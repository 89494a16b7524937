package unnamed

import uihost.Controls
import uihost.Spacing
import uihost.Ui
import uihost.TextLook

/**
 * A dropdown's content, by kind. 2: the picked option of [options] (the first while none is), and
 * while [expanded] the options to pick from; a pick goes into [selected] and closes the list.
 * 0: the subagent editor's default model: the model profile (of [options]) whose id [selected]
 * holds, with the variant the third state holds, or "跟随当前模型" while none is picked.
 */
class DropdownContentLambda(
    private val options: List<*>,
    private val selected: MutableValue<Any?>,
    private val expanded: MutableValue<Any?>,
    private val kind: Int,
) : mp2 {
    @Suppress("UNCHECKED_CAST")
    constructor(options: List<*>, selected: cs4<*>, target: cs4<*>, kind: Int) :
        this(options, selected as MutableValue<Any?>, target as MutableValue<Any?>, kind)

    override fun invoke(composer: Any?, changed: Any?): Any? {
        if (kind == 0) {
            val c = composer as gr2
            val picked = options.firstOrNull { (it as AgentConfig).id == selected.value } as AgentConfig?
            val label = picked?.name?.plus(expanded.value?.let { " · $it" } ?: "") ?: "跟随当前模型"
            Ui.text(c, "$label  ▾")
            return Unit
        }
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
