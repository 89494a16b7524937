package top.meltador.taixu.template

import kotlinx.serialization.Serializable

/**
 * A variable of a project template: its key, how it is entered, the value it starts with and the
 * checks on it (required, and a regex the whole value must match, with the message shown when it
 * does not). A template's manifest (template.json) lists them.
 */
@Serializable
data class ProjectTemplateVariable(
    @JvmField val key: String,
    @JvmField val label: String,
    @JvmField val description: String = "",
    @JvmField val inputType: ProjectTemplateInputType = ProjectTemplateInputType.TEXT,
    @JvmField val defaultValue: String = "",
    @JvmField val placeholder: String = "",
    @JvmField val required: Boolean = false,
    @JvmField val regex: String = "",
    @JvmField val options: List<ProjectTemplateVariableOption> = emptyList(),
    @JvmField val visible: Boolean = true,
    @JvmField val validationMessage: String = "",
) {
    /** The project wizard and ProjectCreationTask read [key] under this name. */
    @kotlinx.serialization.Transient @JvmField val name: String = key

    /** The project wizard's name for [validationMessage]. */
    @kotlinx.serialization.Transient @JvmField val errorMessage: String = validationMessage

    /** UiActionRunner's name for [visible]: only these variables get a default entry. */
    val enabled: Boolean get() = visible

    /** ProjectCreationTask's name for [regex]. */
    val pattern: String get() = regex

    /** ScreenContentLambda's name for [options]. */
    @kotlinx.serialization.Transient @JvmField val g: List<ProjectTemplateVariableOption> = options

    /** ViewActionTask's name for [key]. */
    val id: String get() = key
}
