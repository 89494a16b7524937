package unnamed

import top.meltador.taixu.harness.ToolCall
import top.meltador.taixu.harness.ToolResult
import uihost.Colors
import uihost.Controls
import uihost.Spacing
import uihost.TextLook
import uihost.Ui

/** A tool call's card (ComposeLambda2 kind 11): the tool, its arguments and, once run, its output. */
object ToolCallViews {
    // A tap on the card runs onClick; each of items is a line under the output, and a tap on one hands it to onAction.
    @JvmStatic
    fun toolCallCard(call: ToolCall, result: ToolResult?, modifier: Any?, items: List<*>, onAction: ip2, onClick: xo2, composer: gr2, changed: Int) {
        val scheme = Ui.colors(composer)
        val base = (modifier as so4?) ?: Ui.fillMaxWidth()
        Ui.column(composer, base.F(Ui.background(Colors.copy(0.05f, scheme.q), 10f)).F(Ui.clickable(true) { onClick.invoke() }).F(Ui.padding(12f, 10f)),
            Spacing(4f, Spacing.START)) {
            Controls.text(composer, call.customName ?: call.tool.name, null, scheme.q, TextLook(14f, 600))
            Controls.text(composer, call.arguments.toString(), null, scheme.s, TextLook(12f, 400, true, 6))
            composer.e0(1)
            if (result != null) {
                Controls.text(composer, result.output, null, if (result.success) scheme.q else scheme.w, TextLook(12f, 400, true, 12))
            }
            composer.r(false)
            for (item in items) {
                composer.e0(item.hashCode())
                Controls.text(composer, item.toString(), Ui.clickable(true) { onAction.invoke(item) }, scheme.a, TextLook(13f))
                composer.r(false)
            }
        }
    }

    // ChatContentLambda kind 1: the card as the harness message list calls it (a caption, no click, [onAction] for
    // the card's actions); the card above draws it
    @JvmStatic
    fun toolCallCard(call: ToolCall, result: ToolResult?, caption: String, modifier: Any?, onAction: Any?, onClick: Any?, expanded: Boolean,
        compact: Boolean, items: List<*>?, composer: gr2, changed: Int, mask: Int) =
        toolCallCard(call, result, modifier, items ?: emptyList<Any?>(), (onAction as ip2?) ?: NoAction,
            (onClick as xo2?) ?: NoAction, composer, changed)

    // a null click or action: nothing happens
    private object NoAction : ip2, xo2 {
        override fun invoke(): Any? = Unit
        override fun invoke(p1: Any?): Any? = Unit
    }
}
