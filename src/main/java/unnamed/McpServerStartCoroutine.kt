package unnamed

import top.meltador.taixu.core.model.McpServerConfig

/**
 * Suspends until startServer returns and passes its result through unchanged.
 */
suspend fun startMcpServer(chatService: ChatService, config: McpServerConfig): Any? {
    return chatService.startServer(config)
}

/** The start block that ServerHealthChecker hands to runSafely (kind 1, the only kind). */
class McpServerStartCoroutine(
    private val chatService: ChatService,
    private val config: McpServerConfig,
    private val completion: Any?,
    private val kind: Int,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = startMcpServer(chatService, config)
}
