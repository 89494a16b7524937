package unnamed

import uihost.Controls
import uihost.HostState
import uihost.Spacing
import uihost.Ui

/** The edit dialog's body: the new text, and 发送, which closes the dialog and sends it in the message's place. */
class xs0(private val show: cs4<Any?>, private val onEditSubmit: ip2) : mp2 {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer as gr2
        var remembered = c.Q()
        if (remembered === w81.a) {
            remembered = HostState("")
            c.n0(remembered)
        }
        @Suppress("UNCHECKED_CAST")
        val draft = remembered as HostState<String>
        Ui.column(c, Ui.fillMaxWidth(), Spacing(8f, Spacing.START)) {
            Controls.textField(c, draft.value, { draft.value = it }, Ui.fillMaxWidth(), "新的内容", false)
            Ui.row(c, Ui.fillMaxWidth(), Spacing(8f, Spacing.END)) {
                Ui.button(c, { show.value = false; onEditSubmit.invoke(draft.value.trim()) }, enabled = draft.value.isNotBlank()) { Ui.text(c, "发送") }
            }
        }
        return Unit
    }
}
