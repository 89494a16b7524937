package top.meltador.taixu.core.model

/**
 * An outside MCP server as the user set it up: a stdio server is started with [command] and [args]
 * and the variables of [env] added to its environment. [description] tells the user what it is for.
 */
data class McpServerConfig(
    @JvmField val id: String,
    @JvmField val name: String,
    @JvmField val transportType: McpTransportType = McpTransportType.STDIO,
    @JvmField val command: String = "",
    @JvmField val args: List<String> = emptyList(),
    @JvmField val env: Map<String, String> = emptyMap(),
    @JvmField val enabled: Boolean = true,
    @JvmField val description: String = "",
    /** The server's URL, for a server reached over HTTP rather than started. */
    @JvmField val url: String = "",
    /** A server the app brings with it (a row marked isBuiltin), listed apart from the user's own. */
    @JvmField val isBuiltin: Boolean = false,
) {
    val transport: McpTransportType get() = transportType

    val disabled: Boolean get() = !enabled

    // ScreenContentLambda's names for the fields: a the id, b and h the name, c the description, j enabled.
    @JvmField val a: String = id
    @JvmField val b: String = name
    @JvmField val c: String = description
    @JvmField val h: String = name
    @JvmField val j: Boolean = enabled
}
