package unnamed

import top.meltador.taixu.R
import top.meltador.taixu.template.ProjectTemplateVariable
import top.meltador.taixu.template.ProjectTemplateVariableOption

/**
 * A template variable's option list (kind 23): a pick goes to onValueChange with the key, and the
 * list closes. A workshop entry's binding list (the three-argument form): each binding by name,
 * null the standard one; a pick goes to onSelect, and the list closes.
 */
class hi1 private constructor(
    private val variable: ProjectTemplateVariable?, private val onValueChange: mp2?, private val onSelect: ip2?,
    private val options: java.util.ArrayList<*>?, private val expanded: cs4<Any?>, private val kind: Int,
) : np2 {
    constructor(variable: ProjectTemplateVariable, onValueChange: mp2, expanded: cs4<Any?>, kind: Int) :
        this(variable, onValueChange, null, null, expanded, kind)

    constructor(onSelect: ip2, options: java.util.ArrayList<*>, expanded: cs4<Any?>) : this(null, null, onSelect, options, expanded, -1)

    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val c = composer as gr2
        if (kind == -1) {
            for ((i, option) in options!!.withIndex()) {
                c.e0(i)
                val name = (option as WorkshopBinding?)?.name ?: ft2.q0(R.string.workshop_binding_standard, c)
                uihost.Material.dropdownItem(c, uihost.TextContent(name), {
                    onSelect!!.invoke(option)
                    expanded.value = false
                }, null)
                c.r(false)
            }
            return Unit
        }
        check(kind == 23) { "hi1 kind $kind" }
        for ((i, option: ProjectTemplateVariableOption) in variable!!.options.withIndex()) {
            c.e0(i)
            uihost.Material.dropdownItem(c, uihost.TextContent(option.label ?: option.value), {
                onValueChange!!.invoke(variable.key, option.value)
                expanded.value = false
            }, null)
            c.r(false)
        }
        return Unit
    }
}
