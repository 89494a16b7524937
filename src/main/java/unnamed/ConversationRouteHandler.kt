/*
 * Routes HTTP requests under the conversations path to conversation operations: listing, creating
 * and deleting conversations, reading messages and approvals, deciding an approval, and starting a
 * run. handle returns early if the exchange is already handled or doesn't match, then calls route.
 * route splits the path into segments and picks a branch by segment count, keyword and HTTP
 * method, answering through service. Any failure other than cancellation becomes a 400 carrying
 * the exception message, and an unmatched combination gets a not-found reply.
 */
package unnamed

import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import kotlin.coroutines.cancellation.CancellationException

internal class ConversationRouteHandler(
    private val service: ChatHeaderManager,
    private val request: HttpExchange,
) {
    suspend fun handle() {
        if (service.isHandled(request)) return
        if (!service.isMatched(request)) return
        try {
            route()
        } catch (error: CancellationException) {
            // Rethrowing keeps coroutine cancellation from being turned into a 400 response.
            throw error
        } catch (error: Throwable) {
            service.respond(request, 400, service.errorJson(error.message ?: "会话操作失败"))
        }
    }

    private suspend fun route() {
        val method = request.method
        val store = service.store
        // For example, "/conversations/abc/approvals/x1" gives ["abc", "approvals", "x1"];
        // trimming and dropping blank segments make trailing or doubled slashes harmless.
        val parts = request.uri.path.removePrefix("/conversations")
            .trim('/')
            .split('/')
            .filter { it.isNotBlank() }
        if (parts.isEmpty() && method == "GET") {
            service.respond(request, 200, buildJsonArray {
                // Conversations are listed with the most recently updated first.
                for (conversation in store.listAll().sortedByDescending { it.updatedAt }) {
                    add(service.conversationJson(conversation))
                }
            })
            return
        }
        if (parts.isEmpty() && method == "POST") {
            val body = service.readBody(request)
            val workspace = body["workspace"]?.jsonPrimitive?.content ?: ""
            val title = body["title"]?.jsonPrimitive?.content ?: ""
            // An unknown workspace falls back to the empty one
            val conversationId = service.conversations.create(
                title,
                if (service.isValidWorkspace(workspace)) workspace else "",
            )
            // If the new id can't be found, requireNotNull throws IllegalArgumentException, which
            // handle turns into a 400.
            val conversation = requireNotNull(store.find(conversationId))
            service.respond(request, 200, service.conversationJson(conversation))
            service.log("conversation_created", buildJsonObject { put("conversationId", conversationId) }.toString())
            return
        }
        if (parts.size == 1 && method == "DELETE") {
            // Existence checks throw rather than answering not-found, so a missing conversation
            // yields a 400 with the message.
            store.find(parts[0]) ?: throw IllegalArgumentException("会话不存在")
            service.conversations.repository.delete(parts[0])
            service.respond(request, 200, buildJsonObject { put("deleted", true) })
            service.log("conversation_deleted", buildJsonObject { put("conversationId", parts[0]) }.toString())
            return
        }
        if (parts.size == 2 && parts[1] == "messages" && method == "GET") {
            store.find(parts[0]) ?: throw IllegalArgumentException("会话不存在")
            val messages = service.conversations.messages(parts[0])
            service.respond(request, 200, service.messagesJson(messages))
            return
        }
        if (parts.size == 2 && parts[1] == "approvals" && method == "GET") {
            store.find(parts[0]) ?: throw IllegalArgumentException("会话不存在")
            val approvals = service.conversations.approvals(parts[0])
            service.respond(request, 200, service.approvalsJson(approvals))
            return
        }
        if (parts.size == 3 && parts[1] == "approvals" && method == "POST") {
            store.find(parts[0]) ?: throw IllegalArgumentException("会话不存在")
            val body = service.readBody(request)
            // toBooleanStrictOrNull accepts only exactly "true" or "false"; any other text or a
            // missing field leads to the 400.
            val approved = body["approved"]?.jsonPrimitive?.content?.toBooleanStrictOrNull()
                ?: throw IllegalArgumentException("缺少审批决定")
            if (!service.conversations.decide(parts[0], parts[2], approved)) {
                throw IllegalArgumentException("审批请求不存在、已处理或不属于当前会话")
            }
            // Reverse lookup takes the first pending key whose value is this conversation id; with
            // no match, taskId is left out of the reply.
            val taskId = service.pending.entries.firstOrNull { it.value == parts[0] }?.key
            service.respond(request, 200, buildJsonObject {
                put("accepted", true)
                taskId?.let { put("taskId", it) }
            })
            return
        }
        if (parts.size == 2 && parts[1] == "runs" && method == "POST") {
            service.startRun(request, parts[0])
            return
        }
        // Reached by any path and method pair that no branch above accepts.
        service.respondNotFound(request, "接口不存在")
    }
}
