package top.meltador.taixu.gateway

import java.io.File
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse
import kotlin.concurrent.thread
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import top.meltador.taixu.chat.ChatFixture
import top.meltador.taixu.core.model.QuickPhrase
import top.meltador.taixu.core.model.workflow.WorkflowDefinition
import top.meltador.taixu.core.model.workflow.WorkflowNode
import top.meltador.taixu.core.model.workflow.WorkflowNodeType
import top.meltador.taixu.core.model.workflow.WorkflowRunStatus
import top.meltador.taixu.core.model.workflow.WorkflowRuntimeState
import top.meltador.taixu.screen.startApp
import top.meltador.taixu.screen.toggle
import top.meltador.taixu.screen.waitFor
import unnamed.AppInitializer
import unnamed.QuickPhraseViewModel

// A reply that streams for about 15 s, so that a busy machine still stops it while it streams.
private val SLOW = "[slow] " + "这是一段需要很久才能说完的话".repeat(10)

/**
 * The local web gateway as the app runs it once web chat is on (web_chat_enabled), with the chat
 * agent on the stand-in provider (ChatFixture's active profile); a client on 127.0.0.1 talks to it.
 */
@RunWith(RobolectricTestRunner::class)
class LocalGatewayTest {
    private val f = ChatFixture()
    private val app = f.app
    // The app assigns the port asynchronously after the setting changes, so this polls until the
    // port is no longer 0.
    private val port by lazy {
        runBlocking { app.settingsDataStore.setWebChatEnabled(true) }
        waitFor { app.webGatewayPort != 0 }
        app.webGatewayPort
    }
    // Reading port here ensures the gateway is running before its pairing state or pending map is
    // used.
    private val gateway by lazy { app.webGateway.also { port } }
    private val http = HttpClient.newHttpClient()

    // Runs after every test.
    @After
    fun close() = f.close()

    // With no body, the request sends none. A null code leaves out the Authorization header, as an
    // unpaired client would.
    private fun request(method: String, path: String, body: String?, code: String?): HttpRequest {
        val request = HttpRequest.newBuilder(URI("http://127.0.0.1:$port$path"))
            .method(method, if (body == null) HttpRequest.BodyPublishers.noBody() else HttpRequest.BodyPublishers.ofString(body))
        if (code != null) request.header("Authorization", "Bearer $code")
        return request.build()
    }

    // The default code is read from the gateway on each call, so it follows the current pairing
    // code. Evaluating it also starts the gateway through the lazy fields. Pass code = null to
    // send no token.
    private fun call(method: String, path: String, body: String? = null, code: String? = gateway.pairingState.value.code): Pair<Int, String> {
        val response = http.send(request(method, path, body, code), HttpResponse.BodyHandlers.ofString())
        return response.statusCode() to response.body()
    }

    private fun json(text: String) = Json.parseToJsonElement(text)

    private fun JsonElement.text(key: String) = jsonObject[key]!!.jsonPrimitive.content

    // Polls every 20 ms until the deadline, then fails through check with f.events appended to the
    // message.
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 60_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out; chat events ${f.events}" }
            Thread.sleep(20)
        }
    }

    // The workspace is spliced into the JSON text unescaped, so it must contain no quote or
    // backslash; the same holds for startRun's message.
    private fun createConversation(workspace: String = "/workspace/web"): String =
        json(call("POST", "/conversations", """{"title":"网页","workspace":"$workspace"}""").second).text("id")

    private fun messages(id: String): List<Pair<String, String>> =
        json(call("GET", "/conversations/$id/messages").second).jsonArray.map { it.text("role") to it.text("content") }

    // Returns the task id the gateway gives the run, which tests then watch for in
    // gateway.pending.
    private fun startRun(id: String, message: String): String = json(call("POST", "/conversations/$id/runs", """{"message":"$message"}""").second).text("taskId")

    @Test
    fun aPairedClientRunsAConversationThroughTheAgentAndAnswersItsApproval() {
        val code = gateway.pairingState.value.code!!
        // Pairing sends the code in the body with no header.
        assertEquals(200 to """{"authenticated":true}""", call("POST", "/pair", """{"token":"$code"}""", code = null))
        val (status, created) = call("POST", "/conversations", """{"title":"网页","workspace":"/workspace/web"}""")
        assertEquals(200, status)
        val id = json(created).text("id")
        assertEquals("/workspace/web", json(created).text("workspace"))
        assertTrue(id in (json(call("GET", "/conversations").second) as JsonArray).map { it.text("id") })

        val first = startRun(id, "你好")
        // A run counts as done only when its echo reply is stored and the gateway has dropped the
        // task from pending, so the next run starts on an idle conversation.
        waitFor { "assistant" to "回声：你好" in messages(id) && !gateway.pending.containsKey(first) }
        assertEquals("user" to "你好", messages(id).first())

        // Overwriting a file asks for approval; the run waits until the client approves it.
        val file = File(app.filesDir, "workspace/web/b.txt").apply { writeText("old") }
        // This message leads to a write call on b.txt, as the approval's toolName and the later
        // file content show.
        val second = startRun(id, "改写 [write b.txt: hi]")
        lateinit var approval: JsonObject
        waitFor {
            val list = json(call("GET", "/conversations/$id/approvals").second).jsonArray
            // also stores the first approval while reporting whether the list had one, so the loop
            // ends with approval set.
            list.isNotEmpty().also { if (it) approval = list[0].jsonObject }
        }
        assertEquals(listOf("write", second), listOf(approval.text("toolName"), approval.text("taskId")))
        // Until the approval is answered, the file keeps its old text.
        assertEquals("old", file.readText())
        val approvalPath = "/conversations/$id/approvals/${approval.text("id")}"
        // approved must be a JSON boolean. The string "yes" is refused with 400, and the approval
        // stays open.
        assertEquals(400 to """{"error":"缺少审批决定"}""", call("POST", approvalPath, """{"approved":"yes"}"""))
        assertEquals(200 to """{"accepted":true,"taskId":"$second"}""", call("POST", approvalPath, """{"approved":true}"""))
        // The result counts the characters written: "hi" is 2.
        waitFor { messages(id).last() == "assistant" to "工具结果：已写入 b.txt（2 个字符）" && !gateway.pending.containsKey(second) }
        assertEquals("hi", file.readText())
        // An approval that has been answered cannot be answered again.
        assertEquals(400 to """{"error":"审批请求不存在、已处理或不属于当前会话"}""", call("POST", approvalPath, """{"approved":false}"""))

        assertEquals(200 to """{"deleted":true}""", call("DELETE", "/conversations/$id"))
        // The second delete finds no conversation and gets 400, not 404.
        assertEquals(400 to """{"error":"会话不存在"}""", call("DELETE", "/conversations/$id"))
    }

    @Test
    fun inAConversationCreatedWithoutAWorkspaceAnApprovedCommandRunsAndARefusedOneDoesNot() {
        // Web chat switched on from Home.
        val activity = startApp()
        waitFor(activity, "Home") { "网页聊天" in it }
        toggle(activity, "网页聊天")
        waitFor(activity, "the pairing code") { "配对码" in it }
        // No workspace field is sent.
        val id = json(call("POST", "/conversations", """{"title":"网页"}""").second).text("id")
        fun approval(): JsonObject {
            lateinit var approval: JsonObject
            waitFor { json(call("GET", "/conversations/$id/approvals").second).jsonArray.also { if (it.isNotEmpty()) approval = it[0].jsonObject }.isNotEmpty() }
            return approval
        }
        fun answer(approval: JsonObject, approved: Boolean) = call("POST", "/conversations/$id/approvals/${approval.text("id")}", """{"approved":$approved}""")

        val first = startRun(id, "[run echo 已运行]")
        val approved = approval()
        assertEquals(200 to """{"accepted":true,"taskId":"$first"}""", answer(approved, true))
        waitFor { messages(id).last().let { it.first == "assistant" && it.second.startsWith("工具结果：已运行") } && !gateway.pending.containsKey(first) }
        // Once the command has run, a late refusal is rejected.
        assertEquals(400 to """{"error":"审批请求不存在、已处理或不属于当前会话"}""", answer(approved, false))

        val second = startRun(id, "[run touch refused.txt]")
        val refused = approval()
        assertEquals(200 to """{"accepted":true,"taskId":"$second"}""", answer(refused, false))
        waitFor { messages(id).last() == "assistant" to "工具结果：用户拒绝了该工具操作。请尊重用户决定，并选择不需要该权限的替代方案。" && !gateway.pending.containsKey(second) }
        assertEquals(400 to """{"error":"审批请求不存在、已处理或不属于当前会话"}""", answer(refused, true))
        // The refused touch left no file in the network client's workspace directory.
        assertTrue(!File(f.repo.networkClient.workspaceDir, "refused.txt").exists())
    }

    @Test
    fun cancellingARunsTaskStopsTheAgent() {
        val id = createConversation()
        // SLOW takes long enough that the run is still streaming when it is cancelled.
        val task = startRun(id, SLOW)
        // The reply shows as it streams.
        waitFor { messages(id).any { it.first == "assistant" } }
        // The first cancel stops a live task. The second finds nothing to stop and still answers
        // 200, with false.
        assertEquals(200 to """{"cancelled":true}""", call("POST", "/tasks/$task/cancel"))
        assertEquals(200 to """{"cancelled":false}""", call("POST", "/tasks/$task/cancel"))
        waitFor { !f.repo.isBusy(id) && !gateway.pending.containsKey(task) }
        // The newest operation of the conversation is recorded as cancelled, and the full echo
        // never arrives.
        assertEquals("cancelled", f.repo.operationHarness.store.dao.listOperations(id).first().status)
        assertTrue(messages(id).none { it == "assistant" to "回声：$SLOW" })
    }

    @Test
    fun statusListsTheModelProfilesTheEnabledQuickPhrasesAndTheWorkspace() {
        val phrases = QuickPhraseViewModel(app.database)
        phrases.save(QuickPhrase("a", "先", "第一句"))
        phrases.save(QuickPhrase("b", "停用", "不列出", enabled = false))
        phrases.save(QuickPhrase("c", "后", "第二句", category = "android"))
        // 0 is not the pairing code, so status is refused with 401.
        assertEquals(401, call("GET", "/status", code = "0").first)
        val (status, body) = call("GET", "/status")
        assertEquals(200, status)
        // Only enabled phrases appear, in save order (a, then c), with an unset category, icon and
        // description as empty strings; b is disabled and left out.
        val expected = """{"authenticated":true,"appName":"太墟智枢","version":"1.0",""" +
            """"models":[{"id":"p1","name":"档案 p1","provider":"OpenAI","model":"stand-in-model","active":true}],""" +
            """"quickPhrases":[{"id":"a","title":"先","content":"第一句","category":"","icon":"","description":""},""" +
            """{"id":"c","title":"后","content":"第二句","category":"android","icon":"","description":""}],""" +
            """"workspace":{"workspace":{"rootPath":"/workspace"},"root":{"path":"/workspace"}}}"""
        assertEquals(expected, body)
    }

    @Test
    fun aWorkflowStreamSendsItsRunAndHistoryUntilTheRunEnds() {
        val definition = WorkflowDefinition("wf", "等一下", nodes = listOf(WorkflowNode("wait", WorkflowNodeType.DELAY, "等待", config = mapOf("seconds" to "0.2"))))
        // This failed run is saved before the stream opens and later shows as the only history
        // entry.
        runBlocking { gateway.workflowService.history.save(WorkflowRuntimeState("old", definition, WorkflowRunStatus.FAILED, startedAt = 1, finishedAt = 2, error = "旧的失败")) }
        // ofLines yields the server-sent events line by line, and the loop ends when the server
        // closes the stream.
        val response = http.send(request("GET", "/workflows/wf/stream", null, gateway.pairingState.value.code), HttpResponse.BodyHandlers.ofLines())
        assertEquals(200, response.statusCode())
        val events = ArrayList<Pair<String, JsonElement>>()
        var event = ""
        var started = false
        for (line in response.body()) {
            when {
                // An event line sets the name used by the data lines after it; blank separator
                // lines match neither branch.
                line.startsWith("event: ") -> event = line.removePrefix("event: ")
                line.startsWith("data: ") -> events += event to json(line.removePrefix("data: "))
            }
            // The workflow runs (through the engine the workflow screen runs it with) once the stream shows it has none.
            if (events.size == 2 && !started) {
                // Set first, because events.size stays 2 across later non-data lines and the run
                // must start only once.
                started = true
                val engine = app.component.provider198.get() as AppInitializer
                // The run goes on its own thread so this loop keeps reading the stream while it
                // executes.
                thread { runBlocking { engine.run("r1", definition, emptyMap(), app.filesDir.path, MutableStateFlow(WorkflowRuntimeState("r1", definition))) } }
            }
        }
        assertEquals(listOf("task", "snapshot"), events.take(2).map { it.first })
        assertEquals("done", events.last().first)
        val taskId = events[0].second.text("taskId")
        assertEquals(taskId, events.last().second.text("taskId"))
        // The snapshot shows no run yet, because the run starts only after the snapshot has
        // arrived.
        assertEquals(JsonNull, events[1].second.jsonObject["run"])
        // The event just before done carries the final state: run r1 succeeded, its single node's
        // output, and the history.
        val last = events[events.size - 2].second.jsonObject
        assertEquals("r1" to "SUCCESS", last["run"]!!.text("runId") to last["run"]!!.text("status"))
        val node = last["nodes"]!!.jsonArray.single()
        assertEquals(listOf("wait", "等待", "SUCCESS", "已等待 0.2s"), listOf("id", "name", "status", "output").map { node.text(it) })
        assertEquals(listOf("old" to "FAILED"), last["history"]!!.jsonArray.map { it.text("runId") to it.text("status") })
        // The task ended together with the stream, so cancelling it finds nothing to stop.
        assertEquals(200 to """{"cancelled":false}""", call("POST", "/tasks/$taskId/cancel"))
    }

    @Test
    fun wrongCodeUnpairedClientAndUnknownRoutesAreRefused() {
        assertEquals(401 to """{"error":"配对码不正确"}""", call("POST", "/pair", """{"token":"0"}""", code = null))
        assertEquals(401, call("GET", "/conversations", code = "0").first)
        // Without a token, even the cancel route is refused with 401.
        assertEquals(401, call("POST", "/tasks/x/cancel", code = null).first)
        // A task path with the wrong method gets the task-specific 404 message, while other
        // unknown paths get the generic one.
        assertEquals(404 to """{"error":"任务接口不存在"}""", call("GET", "/tasks/x/cancel"))
        assertEquals(404 to """{"error":"接口不存在"}""", call("GET", "/conversations/x/unknown"))
        assertEquals(404 to """{"error":"接口不存在"}""", call("GET", "/unknown"))
        assertEquals(400 to """{"error":"会话不存在"}""", call("POST", "/conversations/x/runs", """{"message":"hi"}"""))
        // OPTIONS is answered with 204 even without a code.
        assertEquals(204, call("OPTIONS", "/conversations", code = null).first)
        // A body that is not JSON ends in 500.
        assertEquals(500, call("POST", "/pair", "not json", code = null).first)
    }
}
