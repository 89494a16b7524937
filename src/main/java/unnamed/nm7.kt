package unnamed

import top.meltador.taixu.template.ProjectTemplateVariable

/** A template variable's input, by kind: 0 a checkbox (its state as "true"/"false"), 1 a text field; the value goes to onValueChange with the key. */
class nm7(private val onValueChange: mp2, private val variable: ProjectTemplateVariable, private val kind: Int) : ip2 {
    override fun invoke(value: Any?): Any? = when (kind) {
        0 -> onValueChange.invoke(variable.key, (value as Boolean).toString())
        1 -> onValueChange.invoke(variable.key, value as String)
        else -> error("nm7 kind $kind")
    }
}
