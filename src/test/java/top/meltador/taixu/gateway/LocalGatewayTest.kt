package top.meltador.taixu.gateway

import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse
import kotlinx.coroutines.awaitCancellation
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.ChatHeaderManager
import unnamed.ChatHeaderStore
import unnamed.ConversationService

@RunWith(RobolectricTestRunner::class)
class LocalGatewayTest {
    private val store = ChatHeaderStore()
    private val conversations = ConversationService(store)
    // A run asks for approval, reports the decision, then stays busy until cancelled.
    private val gateway = ChatHeaderManager(store, conversations) { conversationId, taskId, message ->
        val approved = conversations.requestApproval(conversationId, taskId, "write_file", message)
        conversations.addMessage(conversationId, "assistant", if (approved) "approved" else "rejected")
        awaitCancellation()
    }
    private val port = gateway.start("127.0.0.1", 0)
    private val http = HttpClient.newHttpClient()

    @After
    fun stop() = gateway.stop()

    private fun call(method: String, path: String, body: String? = null, code: String? = gateway.pairingState.value.code): Pair<Int, String> {
        val request = HttpRequest.newBuilder(URI("http://127.0.0.1:$port$path"))
            .method(method, if (body == null) HttpRequest.BodyPublishers.noBody() else HttpRequest.BodyPublishers.ofString(body))
        if (code != null) request.header("Authorization", "Bearer $code")
        val response = http.send(request.build(), HttpResponse.BodyHandlers.ofString())
        return response.statusCode() to response.body()
    }

    private fun json(text: String) = Json.parseToJsonElement(text)

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }

    @Test
    fun pairedClientRunsAConversationThroughApprovalAndCancel() {
        val code = gateway.pairingState.value.code!!
        assertEquals(200 to """{"authenticated":true}""", call("POST", "/pair", """{"token":"$code"}""", code = null))

        val (status, created) = call("POST", "/conversations", """{"title":"t","workspace":"/etc"}""")
        assertEquals(200, status)
        val id = json(created).jsonObject["id"]!!.jsonPrimitive.content
        assertEquals("", json(created).jsonObject["workspace"]!!.jsonPrimitive.content)
        assertEquals(listOf(id), (json(call("GET", "/conversations").second) as JsonArray).map { it.jsonObject["id"]!!.jsonPrimitive.content })

        val taskId = json(call("POST", "/conversations/$id/runs", """{"message":"hi"}""").second).jsonObject["taskId"]!!.jsonPrimitive.content
        lateinit var approval: JsonObject
        waitFor {
            val list = json(call("GET", "/conversations/$id/approvals").second).jsonArray
            list.isNotEmpty().also { if (it) approval = list[0].jsonObject }
        }
        val approvalPath = "/conversations/$id/approvals/${approval["id"]!!.jsonPrimitive.content}"
        assertEquals(400 to """{"error":"缺少审批决定"}""", call("POST", approvalPath, """{"approved":"yes"}"""))
        assertEquals(200 to """{"accepted":true,"taskId":"$taskId"}""", call("POST", approvalPath, """{"approved":true}"""))
        assertEquals(400 to """{"error":"审批请求不存在、已处理或不属于当前会话"}""", call("POST", approvalPath, """{"approved":false}"""))
        waitFor { json(call("GET", "/conversations/$id/messages").second).jsonArray.size == 2 }
        val messages = json(call("GET", "/conversations/$id/messages").second).jsonArray.map { it.jsonObject["content"]!!.jsonPrimitive.content }
        assertEquals(listOf("hi", "approved"), messages)

        assertEquals(200 to """{"cancelled":true}""", call("POST", "/tasks/$taskId/cancel"))
        assertEquals(200 to """{"cancelled":false}""", call("POST", "/tasks/$taskId/cancel"))

        assertEquals(200 to """{"deleted":true}""", call("DELETE", "/conversations/$id"))
        assertEquals(400 to """{"error":"会话不存在"}""", call("DELETE", "/conversations/$id"))
    }

    @Test
    fun wrongCodeUnpairedClientAndUnknownRoutesAreRefused() {
        assertEquals(401 to """{"error":"配对码不正确"}""", call("POST", "/pair", """{"token":"0"}""", code = null))
        assertEquals(401, call("GET", "/conversations", code = "0").first)
        assertEquals(401, call("POST", "/tasks/x/cancel", code = null).first)
        assertEquals(404 to """{"error":"任务接口不存在"}""", call("GET", "/tasks/x/cancel"))
        assertEquals(404 to """{"error":"接口不存在"}""", call("GET", "/conversations/x/unknown"))
        assertEquals(404 to """{"error":"接口不存在"}""", call("GET", "/status"))
        assertEquals(204, call("OPTIONS", "/conversations", code = null).first)
        assertEquals(500, call("POST", "/pair", "not json", code = null).first)
    }
}
