package unnamed

/** A started MCP server: the id its client is known by and the tools it listed. */
data class ServerEntry(val clientId: String, val tools: List<*>)
