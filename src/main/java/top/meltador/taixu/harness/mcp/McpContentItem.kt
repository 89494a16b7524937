package top.meltador.taixu.harness.mcp

import kotlinx.serialization.Serializable

/** One item of an MCP tools/call result's content list; an item that is not text has no text. */
@Serializable
data class McpContentItem(val type: String = "text", @JvmField val text: String? = null)
