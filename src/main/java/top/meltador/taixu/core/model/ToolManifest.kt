package top.meltador.taixu.core.model

import kotlinx.serialization.Serializable

/**
 * A tool of the tool center's catalog (registry/tools.json). [installMethod], [uninstallCommand]
 * and [verifyCommand] are shell commands (and [startCommand] the tool's service) run in the Linux distro, in the tool's folder; [source]
 * says where the entry comes from (null: the remote catalog). A tool with a [downloadUrl] has its
 * package fetched (checked against [sha256]) and unpacked into its folder first.
 */
@Serializable
data class ToolManifest(
    val id: String,
    @JvmField val name: String = id,
    @JvmField val description: String = "",
    val category: String = "",
    val tags: List<String> = emptyList(),
    @JvmField val version: String = "",
    val installMethod: String = "",
    val uninstallCommand: String = "",
    val verifyCommand: String = "",
    val startCommand: String = "",
    val source: String? = null,
    // The tool's package (a tar.gz unpacked into its folder before installMethod runs) and its SHA-256
    val downloadUrl: String = "",
    val sha256: String? = null,
    // "web" for a tool whose service is a web gateway on [port]
    @JvmField val type: String? = null,
    @JvmField val port: Int? = null,
    // The packages the tool needs and its environment
    val dependencies: List<String> = emptyList(),
    val environment: Map<String, String> = emptyMap(),
    // The CPU architectures its package runs on, and whether it installs without fetching online dependencies
    @JvmField val architectures: List<String> = emptyList(),
    @JvmField val offline: Boolean = false,
) {
    /** How the tool runs ("pty", "web" or, when its type is not given, "one_shot"): its [type] under the tool info panel's name. */
    val launchType: String get() = type ?: "one_shot"

    companion object {
        /** A manifest of [id] alone (for Java callers, which do not see the defaults). */
        @JvmStatic
        fun ofId(id: String): ToolManifest = ToolManifest(id)
    }
}
