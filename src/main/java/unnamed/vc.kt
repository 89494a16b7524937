package unnamed

import uihost.Ui

/**
 * By kind: 9 the confirm and 10 the edit dialog's dismiss button, which close it; 24 an exposed
 * menu's trailing icon, a chevron up while [show] holds true, down otherwise.
 */
class vc(private val kind: Int, private val show: ta7<*>) : mp2 {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?): Any? {
        check(kind == 9 || kind == 10 || kind == 24) { "vc kind $kind" }
        val c = composer as gr2
        if (kind == 24) {
            AppRefresh.icon(if (show.value == true) RefreshKind.ChevronUp else RefreshKind.ChevronDown, null, Ui.colors(c).s, c, 0, 0)
            return Unit
        }
        Ui.button(c, { (show as cs4<Any?>).value = false }, filled = false) { Ui.text(c, "取消") }
        return Unit
    }
}
