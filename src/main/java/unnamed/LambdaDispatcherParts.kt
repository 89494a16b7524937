package unnamed

import io.ktor.http.ContentType
import io.ktor.http.HttpStatusCode
import io.ktor.server.application.ApplicationCall
import io.ktor.server.request.receiveText
import io.ktor.server.response.respondText
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import top.meltador.taixu.core.browser.BrowserDescriptor

// LambdaDispatcher's kinds: the members they call on the build's classes under the forms they call them by. Kind 7 (the
// floating chat's send) runs; the others have no builder in the first commit.

/** Kind 20's POST /mcp: one JSON-RPC message of the call's body answered ([LockController.handleRequest]); a notification gets 202. */
suspend fun LockController.handleRequest(call: ApplicationCall) {
    val answer = handleRequest(call.receiveText())
    if (answer == null) call.respondText("", ContentType.Application.Json, HttpStatusCode.Accepted)
    else call.respondText(answer, ContentType.Application.Json)
}

/** Kind 20's GET /mcp/stats: the server's port and whether it is bound to every address. */
suspend fun LockController.respondStats(call: ApplicationCall) {
    call.respondText(buildJsonObject { put("port", port); put("bindAll", bindAll); put("running", server != null) }.toString(), ContentType.Application.Json)
}

/** Kind 19: the browser of the id [id] (its family's name), if the registry holds it. */
fun BrowserRegistry.find(id: String): Coordinator? = synchronized(this) { browsers.firstOrNull { it.browser.family.name == id } }

/** Kind 19: the descriptors of the browsers the registry holds. */
val BrowserRegistry.descriptors: StateFlow<List<BrowserDescriptor>>
    get() = MutableStateFlow(synchronized(this) { browsers.map { BrowserDescriptor(it.browser.family, it.browser.family.name, true, emptySet()) } })

/** Kind 19: a descriptor's id, its family's name. */
val BrowserDescriptor.id: String get() = family.name

/** Kind 9: the distro [name] is made the current one (SystemManager.prepare). */
fun SystemManager.handle(name: String) = prepare(name)

/** SearchFlowCollector: the database runtime of a DAO, under the name it reads it by. */
val DraftDao.dispatcher: RoomDatabase get() = db
