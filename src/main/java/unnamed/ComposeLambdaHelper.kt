package unnamed

import uihost.Ui

/** Kind 2: a form field's error line while [flag] holds; kind 5: the MCP server's edit button's word, in the accent when [flag]. */
class ComposeLambdaHelper(private val flag: Boolean, private val kind: Int) : ComposeLambda {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer as gr2
        when (kind) {
            2 -> if (flag) {
                c.e0(1)
                Ui.text(c, "输入有误", color = Ui.colors(c).w, sizeSp = 12f)
                c.r(false)
            } else {
                c.e0(2)
                c.r(false)
            }
            5 -> Ui.text(c, "编辑", color = if (flag) Ui.colors(c).j else Ui.colors(c).q, sizeSp = 13f)
            else -> throw IllegalArgumentException("ComposeLambdaHelper kind $kind")
        }
        return Unit
    }
}
