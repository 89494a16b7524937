package top.meltador.taixu.core.model

import kotlinx.serialization.Serializable

/**
 * A tool of the tool center's catalog (registry/tools.json). [installMethod], [uninstallCommand]
 * and [verifyCommand] are shell commands (and [startCommand] the tool's service) run in the Linux distro, in the tool's folder; [source]
 * says where the entry comes from (null: the remote catalog).
 */
@Serializable
data class ToolManifest(
    val id: String,
    val name: String = id,
    val description: String = "",
    val category: String = "",
    val tags: List<String> = emptyList(),
    val version: String = "",
    val installMethod: String = "",
    val uninstallCommand: String = "",
    val verifyCommand: String = "",
    val startCommand: String = "",
    val source: String? = null,
)
