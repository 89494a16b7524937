package unnamed

import uihost.Ui

/** The confirm dialog's confirm button: it closes the dialog and confirms. */
class au0(private val show: cs4<Any?>, private val onConfirm: xo2) : mp2 {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer as gr2
        Ui.button(c, { show.value = false; onConfirm.invoke() }, filled = false) { Ui.text(c, "确定") }
        return Unit
    }
}
