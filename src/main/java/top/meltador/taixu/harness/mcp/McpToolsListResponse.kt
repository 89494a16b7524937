package top.meltador.taixu.harness.mcp

import kotlinx.serialization.Serializable

/** The result of an MCP tools/list request. */
@Serializable
data class McpToolsListResponse(val tools: List<McpToolDto>)
