package unnamed

import uihost.SizeElement
import uihost.Ui

/**
 * A content that depends on a flag, by kind: 3 the address field's supporting text, the format error while the flag is set;
 * 7 the context panel's close button, a close icon light on a dark panel.
 */
class FlagComposableLambda(private val flag: Boolean, private val kind: Int) : mp2 {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        check(kind == 3 || kind == 7) { "FlagComposableLambda kind $kind" }
        val c = composer as gr2
        if (kind == 7) {
            AppRefresh.icon(RefreshKind.Close, SizeElement(16f, 16f), if (flag) 4288455599L else Ui.colors(c).s, c, 0, 0)
            return Unit
        }
        if (flag) {
            c.e0(1)
            Ui.text(c, "地址格式不正确", color = Ui.colors(c).w, sizeSp = 12f)
            c.r(false)
        }
        return Unit
    }
}
