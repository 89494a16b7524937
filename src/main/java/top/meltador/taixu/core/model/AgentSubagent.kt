package top.meltador.taixu.core.model

import kotlinx.serialization.Serializable

/** A subagent role (a row of agent_subagents), in its columns' order. */
@Serializable
data class AgentSubagent(
    val id: String,
    val name: String,
    val description: String = "",
    val systemPrompt: String = "",
    val defaultModelId: String? = null,
    val defaultModelVariant: String? = null,
    val departmentId: String = "custom",
    val isEnabled: Boolean = true,
    val isBuiltin: Boolean = false,
    val sortOrder: Int = 0,
)
