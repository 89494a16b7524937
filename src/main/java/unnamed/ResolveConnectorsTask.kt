package unnamed

import io.ktor.server.engine.EmbeddedServer
import kotlinx.coroutines.CoroutineScope

/** Block for runBlocking that waits for the server's bound connectors; a failed bind throws here. */
class ResolveConnectorsTask(
    private val holder: McpServerHolder,
    private val server: EmbeddedServer<*, *>,
    private val completion: Any?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = server.engine.resolvedConnectors()
}
