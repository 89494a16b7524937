package top.meltador.taixu.core.model

/** A tool of an MCP server, tagged with that server; the input schema is kept as JSON text. */
data class McpToolInfo(
    val serverId: String,
    val serverName: String,
    val name: String,
    val description: String,
    val inputSchemaJsonText: String,
)
