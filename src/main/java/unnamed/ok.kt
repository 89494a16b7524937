package unnamed

import top.meltador.taixu.template.ProjectTemplateVariable
import top.meltador.taixu.template.ProjectTemplateVariableOption

/**
 * By kind: 4 the registry form's save (the view model stores the three addresses and the key); 10
 * a template variable's option picked from its menu (the value is set and the menu closes); 12 a
 * key picked from a menu of options.
 */
class ok private constructor(private val kind: Int, private val values: Array<Any?>) : xo2 {
    constructor(viewModel: SettingsViewModel, registryUrl: cs4<Any?>, keyUrl: cs4<Any?>, publicKey: cs4<Any?>, kind: Int) :
        this(kind, arrayOf(viewModel, registryUrl, keyUrl, publicKey))
    constructor(onValueChange: mp2, variable: ProjectTemplateVariable, option: ProjectTemplateVariableOption, expanded: cs4<Any?>, kind: Int) :
        this(kind, arrayOf(onValueChange, variable, option, expanded))
    constructor(options: Map<*, *>, key: String, selections: Map<*, *>, expanded: cs4<Any?>, kind: Int) :
        this(kind, arrayOf(options, key, selections, expanded))

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (kind) {
            10 -> {
                (values[0] as mp2).invoke((values[1] as ProjectTemplateVariable).key, (values[2] as ProjectTemplateVariableOption).value)
                (values[3] as cs4<Any?>).value = false
            }
            4 -> error("ok kind $kind: the registry settings is not in the build")
            else -> error("ok kind $kind: the menu of options is not in the build")
        }
        return Unit
    }
}
