package unnamed

import androidx.compose.runtime.MutableState
import uihost.Controls
import uihost.TextLook
import uihost.Ui

/**
 * Content lambdas of one class: kind 17, the trigger row's content of the workshop's script form (the trigger
 * [triggerState] holds, then a drop-down mark; ComposeLambda2); kind 2, a form field's error line while [flag] holds;
 * kind 5, the MCP server's edit button's word, in the accent when [flag].
 */
class ComposeLambdaHelper private constructor(private val kind: Int, private val triggerState: MutableState<Any?>?, private val flag: Boolean) : np2, ComposeLambda {
    constructor(kind: Int, triggerState: MutableState<Any?>) : this(kind, triggerState, false)
    constructor(flag: Boolean, kind: Int) : this(kind, null, flag)

    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val c = composer as gr2
        val scheme = Ui.colors(c)
        Controls.text(c, triggerState!!.value?.toString() ?: "", Ui.weight(1f), scheme.q, TextLook(15f))
        Controls.text(c, "▾", null, scheme.s, TextLook(15f))
        return Unit
    }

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
