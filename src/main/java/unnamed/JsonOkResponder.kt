/*
 * Answers the current route call with a fixed JSON body marking success.
 */
package unnamed

import io.ktor.http.ContentType
import io.ktor.server.response.respondText
import io.ktor.server.routing.RoutingContext

suspend fun RoutingContext.JsonOkResponder() {
    call.respondText("{\"ok\":true}", ContentType.Application.Json)
}
