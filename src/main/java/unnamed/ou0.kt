package unnamed

import top.meltador.taixu.core.model.QuickPhrase
import uihost.Ui

/** A phrase dialog's text, by kind: 1 the delete question, 2 the editor's title (new or edit). */
class ou0(private val phrase: QuickPhrase?, private val kind: Int) : mp2 {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer as gr2
        when (kind) {
            1 -> Ui.text(c, "确定删除「${phrase?.label}」吗？此操作无法撤销。", sizeSp = 14f)
            2 -> Ui.text(c, if (phrase == null) "新增快捷短语" else "编辑快捷短语", sizeSp = 20f, bold = true)
            else -> error("ou0 kind $kind")
        }
        return Unit
    }
}
