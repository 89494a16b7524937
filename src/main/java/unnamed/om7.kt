package unnamed

import top.meltador.taixu.template.ProjectTemplateVariable

/** A template variable field's label (kinds 0 and 1): its name, with " *" when required. */
class om7(private val variable: ProjectTemplateVariable, private val kind: Int) : mp2 {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        ComposeHelpers.FieldLabel(variable.label, variable.required, composer as gr2, 0)
        return Unit
    }
}
