package top.meltador.taixu.core.model

/** How the app talks to an MCP server. */
enum class McpTransportType {
    STDIO,
}
