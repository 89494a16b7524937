package unnamed

/** Token and port of the running built-in MCP server, for the code that hands them to clients. */
object McpRuntime {
    @Volatile var token: String? = null
    @Volatile var port: Int = 0
}
