package unnamed

import uihost.Ui

/**
 * A button's or icon's content that writes one state, by kind: 3 cancels the delete, 6 cancels the
 * reset, 4 the add button opening the editor, 11 "show all", 12 closes the full list, 14 the
 * dropdown's arrow, which opens and closes it.
 */
class fw4(private val kind: Int, private val state: cs4<Any?>) : mp2 {
    private fun button(c: gr2, label: String, filled: Boolean = false, onClick: () -> Unit) {
        Ui.button(c, onClick, filled = filled) { Ui.text(c, label, sizeSp = 14f) }
    }

    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer as gr2
        when (kind) {
            3 -> button(c, "取消") { state.value = null }
            6 -> button(c, "取消") { state.value = false }
            4 -> button(c, "＋ 新增", filled = true) { state.value = true }
            11 -> button(c, "查看全部") { state.value = true }
            12 -> button(c, "关闭") { state.value = false }
            14 -> Ui.text(c, if (state.value == true) "▲" else "▼", Ui.clickable { state.value = state.value != true }, sizeSp = 14f)
            else -> error("fw4 kind $kind")
        }
        return Unit
    }
}
