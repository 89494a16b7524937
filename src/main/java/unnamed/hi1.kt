package unnamed

import top.meltador.taixu.template.ProjectTemplateVariable
import top.meltador.taixu.template.ProjectTemplateVariableOption

/** A template variable's option list (kind 23): a pick goes to onValueChange with the key, and the list closes. */
class hi1(private val variable: ProjectTemplateVariable, private val onValueChange: mp2, private val expanded: cs4<Any?>, private val kind: Int) : np2 {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        check(kind == 23) { "hi1 kind $kind" }
        val c = composer as gr2
        for ((i, option: ProjectTemplateVariableOption) in variable.options.withIndex()) {
            c.e0(i)
            uihost.Material.dropdownItem(c, uihost.TextContent(option.label ?: option.value), {
                onValueChange.invoke(variable.key, option.value)
                expanded.value = false
            }, null)
            c.r(false)
        }
        return Unit
    }
}
