package top.meltador.taixu.harness.mcp

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/** One tool as an MCP server lists it; a server may leave out the description. */
@Serializable
data class McpToolDto(
    val name: String,
    val description: String = "",
    val inputSchema: JsonObject = JsonObject(emptyMap()),
)
