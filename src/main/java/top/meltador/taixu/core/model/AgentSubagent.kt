package top.meltador.taixu.core.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/** A subagent role (a row of agent_subagents), in its columns' order. */
@Serializable
data class AgentSubagent(
    @JvmField val id: String,
    @JvmField val name: String,
    @JvmField val description: String = "",
    val systemPrompt: String = "",
    val defaultModelId: String? = null,
    val defaultModelVariant: String? = null,
    val departmentId: String = "custom",
    val isEnabled: Boolean = true,
    val isBuiltin: Boolean = false,
    val sortOrder: Int = 0,
) {
    // the role card (SettingsSectionLambda) reads these as fields: the builtin badge, the role's own model, its switch
    @Transient @JvmField val skipDefaultPermissions: Boolean = isBuiltin
    @Transient @JvmField val modelRef: String? = defaultModelId
    @Transient @JvmField val enabled: Boolean = isEnabled
}
