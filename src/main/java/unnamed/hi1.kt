package unnamed

import top.meltador.taixu.R
import top.meltador.taixu.template.ProjectTemplateVariable
import top.meltador.taixu.template.ProjectTemplateVariableOption

/**
 * A template variable's option list (kind 23): a pick goes to onValueChange with the key, and the
 * list closes. A workshop entry's binding list (the three-argument form): each binding by name,
 * null the standard one; a pick goes to onSelect, and the list closes. A tool page's error card
 * (kind 24): the page's error, or the failed install's, then the page's own error content.
 */
class hi1 private constructor(
    private val variable: ProjectTemplateVariable?, private val onValueChange: mp2?, private val onSelect: ip2?,
    private val options: java.util.ArrayList<*>?, private val expanded: cs4<Any?>, private val kind: Int,
) : np2 {
    constructor(variable: ProjectTemplateVariable, onValueChange: mp2, expanded: cs4<Any?>, kind: Int) :
        this(variable, onValueChange, null, null, expanded, kind)

    constructor(onSelect: ip2, options: java.util.ArrayList<*>, expanded: cs4<Any?>) : this(null, null, onSelect, options, expanded, -1)

    private var errorContent: np2? = null
    private var tool: InstalledPackage? = null

    @Suppress("UNCHECKED_CAST")
    constructor(errorContent: np2, tool: InstalledPackage, state: ta7<*>, kind: Int) : this(null, null, null, null, state as cs4<Any?>, kind) {
        this.errorContent = errorContent
        this.tool = tool
    }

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
        if (kind == 24) {
            val error = (expanded.value as ToolDetailState).error ?: "${tool!!.name} 安装失败"
            uihost.Ui.text(c, error, color = uihost.Ui.colors(c).w, sizeSp = 14f)
            errorContent!!.invoke(scope, c, 0)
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
