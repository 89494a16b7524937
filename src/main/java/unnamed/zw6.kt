package unnamed

import top.meltador.taixu.template.ProjectTemplateVariable
import uihost.Ui

/** A template variable field's supporting text (kind 11): the validation error, else the description, else nothing. */
class zw6(private val kind: Int, private val error: String?, private val variable: ProjectTemplateVariable) : mp2 {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer as gr2
        val text = error ?: variable.description.ifBlank { null }
        if (text != null) {
            c.e0(1)
            Ui.text(c, text, sizeSp = 12f)
            c.r(false)
        }
        return Unit
    }
}
