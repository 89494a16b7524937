package top.meltador.taixu.template

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer

/** What kind of project a template makes; ProjectCreationTask maps it by ordinal to the project's type. */
@Serializable
enum class ProjectTemplateType { ANDROID, FLUTTER, GENERAL }

/** The group a template is listed under in the new-project wizard. */
@Serializable
data class ProjectTemplateCategory(@JvmField val id: String, @JvmField val name: String = id) {
    /** The wizard's name for [name]: a group's header. */
    @kotlinx.serialization.Transient @JvmField val title: String = name
}

/** Shell scripts a template runs in the new project's folder, before and after its files are written. */
@Serializable
data class ProjectTemplateHooks(@JvmField val beforeCreate: String = "", @JvmField val afterCreate: String = "") {
    // the wizard's names for the two scripts (NewProjectContent, TemplateProjectContent)
    @kotlinx.serialization.Transient @JvmField val preCreate: String = beforeCreate
    @kotlinx.serialization.Transient @JvmField val postCreate: String = afterCreate
    @kotlinx.serialization.Transient @JvmField val primaryScript: String = beforeCreate
    @kotlinx.serialization.Transient @JvmField val secondaryScript: String = afterCreate
}

/**
 * A project template's manifest (`template.json` in the template's folder, beside its `files/`):
 * its id and name, the kind of project it makes, its category, the variables it asks for, its
 * scripts and the content rules the created files must satisfy.
 */
@Serializable
data class ProjectTemplateManifest(
    @JvmField val id: String,
    @JvmField val name: String,
    @JvmField val description: String = "",
    @JvmField val type: ProjectTemplateType = ProjectTemplateType.GENERAL,
    @JvmField val category: ProjectTemplateCategory = ProjectTemplateCategory("general"),
    @JvmField val variables: List<ProjectTemplateVariable> = emptyList(),
    @JvmField val scripts: ProjectTemplateHooks = ProjectTemplateHooks(),
    @Serializable(with = ContentRulesSerializer::class)
    @JvmField val contentRules: List<ProjectTemplateContentRule> = emptyList(),
) {
    /** The wizard's name for [scripts]. */
    @kotlinx.serialization.Transient @JvmField val hooks: ProjectTemplateHooks = scripts

    /** The platform the wizard lists the template under (its first step's cards). */
    @kotlinx.serialization.Transient @JvmField val projectType: TemplateProjectType = TemplateProjectType.entries[type.ordinal]
}

/** The content rules' list, each rule through ProjectTemplateContentRuleSerializer. */
internal object ContentRulesSerializer :
    KSerializer<List<ProjectTemplateContentRule>> by ListSerializer(ProjectTemplateContentRule.serializer())
