package unnamed

import uihost.Ui

/** A content that depends on a flag, by kind: 3 the address field's supporting text, the format error while the flag is set. */
class FlagComposableLambda(private val flag: Boolean, private val kind: Int) : mp2 {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        check(kind == 3) { "FlagComposableLambda kind $kind" }
        val c = composer as gr2
        if (flag) {
            c.e0(1)
            Ui.text(c, "地址格式不正确", color = Ui.colors(c).w, sizeSp = 12f)
            c.r(false)
        }
        return Unit
    }
}
