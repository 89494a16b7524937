/*
 * Answers a routed Ktor request with a fixed JSON error object and status 501 Not Implemented; the
 * handler keeps no state and never reads the request.
 */
package unnamed

import io.ktor.http.ContentType
import io.ktor.http.HttpStatusCode
import io.ktor.server.response.respondText
import io.ktor.server.routing.RoutingContext

internal class SseNotImplementedRoute {
    suspend fun handle(context: RoutingContext) {
        context.call.respondText(
            text = NOT_IMPLEMENTED_BODY,
            contentType = ContentType.Application.Json,
            status = HttpStatusCode.NotImplemented
        )
    }

    companion object {
        private const val NOT_IMPLEMENTED_BODY = "{\"error\":\"sse-not-implemented\"}"
    }
}
