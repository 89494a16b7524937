package unnamed

import top.meltador.taixu.template.ProjectTemplateVariableOption
import uihost.Ui

/**
 * Content over one value, by kind: 18 a template option's label (its value when it has none); 4 a
 * navigation item's icon; 29 a grouped menu entry's label, not in the first commit.
 */
class g25(private val kind: Int, private val value: Any?) : mp2 {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        when (kind) {
            18 -> (value as ProjectTemplateVariableOption).let { Ui.text(composer as gr2, it.label ?: it.value) }
            29 -> NotInFirstCommit("the grouped menu's label").invoke(composer, changed)
            else -> error("g25 kind $kind: the navigation bar is not in the build")
        }
        return Unit
    }
}
