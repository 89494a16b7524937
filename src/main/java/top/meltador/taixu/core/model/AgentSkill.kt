package top.meltador.taixu.core.model

/**
 * A skill of the agent (a row of agent_skills): [content] is the instructions it adds to the
 * system prompt, [path] the folder of its resources, if it has one.
 */
data class AgentSkill(
    @JvmField val id: String,
    @JvmField val name: String,
    @JvmField val description: String,
    @JvmField val content: String,
    @JvmField val enabled: Boolean,
    @JvmField val path: String?,
    // A built-in skill (isBuiltin), the command that calls it (triggerCommand) and its category
    @JvmField val builtIn: Boolean = false,
    @JvmField val tag: String? = null,
    @JvmField val category: String = "",
) {
    /**
     * A row of agent_skills in its columns' order as CaseFlowCollector kind 2 maps it: the system prompt
     * is the skill's content, the resources' path its path; whether it is immutable is not kept.
     */
    constructor(
        id: String, name: String, description: String, systemPrompt: String, triggerCommand: String, iconName: String,
        category: String, resourcePath: String?, isEnabled: Boolean, isBuiltin: Boolean, isImmutable: Boolean,
    ) : this(id, name, description, systemPrompt, isEnabled, resourcePath, isBuiltin, triggerCommand, category)

    // CaseFlowCollector kind 3's name for [enabled]
    val g: Boolean get() = enabled
}
