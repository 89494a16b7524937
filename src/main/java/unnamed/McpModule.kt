package unnamed

import io.ktor.server.application.Application
import io.ktor.server.routing.get
import io.ktor.server.routing.post
import io.ktor.server.routing.routing

/**
 * The built-in MCP server's routes: JSON-RPC on POST /mcp behind the bearer token, 501 for the SSE
 * stream on GET /mcp, and {"ok":true} on GET /health.
 */
class McpModule(
    private val kind: Int,
    private val completion: Any?,
    private val holder: McpServerHolder,
) : (Application) -> Unit {
    override fun invoke(application: Application) {
        application.routing {
            post("/mcp") { bearerTokenRoute(holder) }
            get("/mcp") { SseNotImplementedRoute().handle(this) }
            get("/health") { JsonOkResponder() }
        }
    }
}
