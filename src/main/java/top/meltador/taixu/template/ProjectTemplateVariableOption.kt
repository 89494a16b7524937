package top.meltador.taixu.template

/** One choice of a SELECT variable: the value stored and the label shown. */
data class ProjectTemplateVariableOption(@JvmField val value: String, @JvmField val label: String?)
