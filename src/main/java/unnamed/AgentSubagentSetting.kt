/*
 * Holds the subagent settings row and maps between the stored subagent data and its model, one
 * field for one field, in the same order both ways.
 */
package unnamed

import top.meltador.taixu.core.model.AgentSubagent

/** The subagents' settings (the agent_subagent_settings row): automatic delegation and the catalog revision stored. */
data class AgentSubagentSetting(val autoDelegationEnabled: Boolean, val catalogRevision: String)

/**
 * Copies each field across unchanged, so toEntity applied to the result gives back the same
 * values.
 */
fun SubagentData.toModel(): AgentSubagent =
    AgentSubagent(id, name, description, systemPrompt, defaultModelId, defaultModelVariant, departmentId, isEnabled, isBuiltin, sortOrder)

fun AgentSubagent.toEntity(): SubagentData =
    SubagentData(id, name, description, systemPrompt, defaultModelId, defaultModelVariant, departmentId, isEnabled, isBuiltin, sortOrder)

fun BooleanHolder.toSetting(): AgentSubagentSetting = AgentSubagentSetting(autoDelegationEnabled, catalogRevision)
