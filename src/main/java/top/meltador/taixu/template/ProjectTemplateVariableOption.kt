package top.meltador.taixu.template

import kotlinx.serialization.Serializable

/** One choice of a SELECT variable: the value stored and the label shown. */
@Serializable
data class ProjectTemplateVariableOption(@JvmField val value: String, @JvmField val label: String?)
