package unnamed

/** Connection state of an MCP server as the settings show it. */
enum class McpStatus : McpServerStatus {
    CHECKING,
    UNKNOWN,
    ONLINE,
    OFFLINE,
}
