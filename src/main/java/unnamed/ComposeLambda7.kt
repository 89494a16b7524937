package unnamed

import top.meltador.taixu.core.model.EnvironmentVariable
import uihost.Ui

/** The variable editor's title ([kind] 29): new, or the edited variable's name. */
class ComposeLambda7(private val kind: Int, private val variable: EnvironmentVariable?, private val name: String?) : mp2 {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        check(kind == 29) { "ComposeLambda7 kind $kind" }
        Ui.text(composer as gr2, if (variable == null) "新增环境变量" else "编辑 ${name ?: variable.name}", sizeSp = 18f, bold = true)
        return Unit
    }
}
