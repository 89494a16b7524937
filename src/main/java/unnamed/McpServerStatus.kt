package unnamed

/** An MCP server's connection state under the name ScreenContentLambda's server row gives it (McpStatus). */
interface McpServerStatus
