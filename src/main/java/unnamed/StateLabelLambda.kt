package unnamed

import uihost.Ui

/**
 * A button's label that follows a state, by kind. 12: the MCP probe ([state] true while probing);
 * 25: the build entries and 26: the build log ([state] true while shown).
 */
class StateLabelLambda(private val kind: Int, private val state: MutableValue<Any?>) : mp2 {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val on = state.value == true
        val label = when (kind) {
            12 -> if (on) "探测中…" else "探测工具"
            25 -> if (on) "收起详情" else "查看详情"
            else -> if (on) "收起日志" else "查看日志"
        }
        Ui.text(composer as gr2, label)
        return Unit
    }
}
