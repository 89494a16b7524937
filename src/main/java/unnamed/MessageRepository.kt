package unnamed

/** Built by ComponentProvider (case 14): the MCP server configs, kept in mcp_servers through [messageQueryDao]. */
class MessageRepository(
    val messageQueryDao: MessageQueryDao,
    val apiTokenStore: ApiTokenStore,
) : McpServerStore()
