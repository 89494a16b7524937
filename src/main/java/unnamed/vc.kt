package unnamed

import uihost.Ui

/** A dialog's dismiss button by kind: 9 the confirm and 10 the edit dialog's, which close it. */
class vc(private val kind: Int, private val show: cs4<Any?>) : mp2 {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        check(kind == 9 || kind == 10) { "vc kind $kind" }
        val c = composer as gr2
        Ui.button(c, { show.value = false }, filled = false) { Ui.text(c, "取消") }
        return Unit
    }
}
