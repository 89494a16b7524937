package unnamed

import top.meltador.taixu.core.model.McpServerConfig

/**
 * Suspends until startServer returns and passes its result through unchanged.
 */
suspend fun startMcpServer(chatService: ChatService, config: McpServerConfig): Any? {
    return chatService.startServer(config)
}
