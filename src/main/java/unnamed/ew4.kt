package unnamed

import uihost.Spacing
import uihost.Ui

/** A content that calls [action], by kind: 2 the keep-alive guide's top bar (back), 3 the phrase editor's cancel button. */
class ew4(private val action: xo2, private val kind: Int, @Suppress("UNUSED_PARAMETER") marker: Byte) : mp2 {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer as gr2
        when (kind) {
            2 -> Ui.row(c, Ui.fillMaxWidth().F(Ui.padding(8f, 8f)), Spacing(8f, Spacing.START), Ui.centerVertically) {
                Ui.button(c, { action.invoke() }, filled = false) { Ui.text(c, "返回", sizeSp = 14f) }
                Ui.text(c, "后台保活与权限设置", sizeSp = 20f, bold = true)
            }
            3 -> Ui.button(c, { action.invoke() }, filled = false) { Ui.text(c, "取消", sizeSp = 14f) }
            else -> error("ew4 kind $kind")
        }
        return Unit
    }
}
