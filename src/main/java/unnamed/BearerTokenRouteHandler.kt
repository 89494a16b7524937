/*
 * Serves an authenticated request in four steps: it checks the whole Authorization header against
 * "Bearer " plus the configured token, reads the body as text, passes that text to the
 * LockController's handleRequest, and sends back the result as JSON. A failed check answers 401
 * with a JSON error and returns before the body is read.
 */
package unnamed

import io.ktor.http.BadContentTypeFormatException
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpStatusCode
import io.ktor.server.plugins.BadRequestException
import io.ktor.server.plugins.CannotTransformContentToTypeException
import io.ktor.server.request.contentCharset
import io.ktor.server.request.header
import io.ktor.server.request.receiveNullable
import io.ktor.server.response.respondText
import io.ktor.server.routing.RoutingContext
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.core.readText
import io.ktor.utils.io.readRemaining
import java.security.MessageDigest
import kotlin.reflect.typeOf

suspend fun RoutingContext.bearerTokenRoute(tokenConfig: LockController) {
    val authHeader = call.request.header(HttpHeaders.Authorization)
    val token = tokenConfig.token
    // Constant-time comparison of the whole Authorization header; a missing or empty token rejects all.
    val authed = token != null && token.isNotEmpty() && authHeader != null &&
        MessageDigest.isEqual(
            "Bearer $token".toByteArray(Charsets.UTF_8),
            authHeader.toByteArray(Charsets.UTF_8)
        )
    if (!authed) {
        call.respondText(
            """{"error":"unauthorized"}""",
            ContentType.Application.Json,
            HttpStatusCode.Unauthorized
        )
        return
    }
    // Without a charset in Content-Type the body is decoded as UTF-8, and a malformed Content-Type
    // becomes a BadRequestException.
    val charset = try {
        call.request.contentCharset() ?: Charsets.UTF_8
    } catch (cause: BadContentTypeFormatException) {
        throw BadRequestException("Illegal Content-Type format: " + call.request.headers[HttpHeaders.ContentType], cause)
    }
    val bodyResult = run {
        call.receiveNullable<ByteReadChannel>()
    }
    // A body that cannot be received as a channel throws instead of being handled as empty text.
    val body = bodyResult?.readRemaining()?.readText(charset = charset)
        ?: throw CannotTransformContentToTypeException(typeOf<ByteReadChannel>())
    val response = tokenConfig.handleRequest(body)
    // A null result means there is nothing to return, so the reply is 202 Accepted with an empty
    // body.
    if (response == null) {
        call.respondText("", ContentType.Application.Json, HttpStatusCode.Accepted)
    } else {
        call.respondText(response, ContentType.Application.Json)
    }
}
