package unnamed

import android.content.Context
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.security.SecureRandom
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.put

/**
 * The local web gateway (ComponentProvider case 185): an HTTP server for an outside client that
 * pairs with the code in [pairingState], then works with conversations (the chat agent's sessions),
 * runs them through the agent, answers their approvals, cancels tasks, reads the status (model
 * profiles, quick phrases, workspace) and follows a workflow's runs. A paired client sends the code
 * as `Authorization: Bearer <code>`.
 */
class ChatHeaderManager(
    val context: Context,
    val groupRepository: GroupRepository,
    /** The model profiles the status lists. */
    val modelRepository: ContactRepository,
    /** The quick phrases the status lists (the enabled ones). */
    val quickPhraseRepository: BlockManager,
    val callStore: CallStore,
    /** The workspace manager: the folders the conversations work in. */
    val callManager: CallManager,
    val callSignaling: CallSignaling,
    @JvmField val store: ChatHeaderStore,
    val logger: Logger,
) {
    val conversations = ConversationService(store, callManager)

    @JvmField val pairingState = MutableStateFlow(PairingState(null))

    /** Task id to job id, for the tasks that can still be cancelled. */
    @JvmField val taskJobs = ConcurrentHashMap<String, String>()

    /** Task id to conversation id, for the runs still going. */
    val pending = ConcurrentHashMap<String, String>()

    /** Task id to the open event stream it writes to. */
    private val streams = ConcurrentHashMap<String, HttpExchange>()

    /** The workflow runs a stream follows: the engine ComponentProvider builds (case 198) and the runs' history. */
    val workflowService: GatewayWorkflowService by lazy {
        val component = (context.applicationContext as GeneratedComponentManager).getOrCreateComponent() as ComponentRegistry
        WorkflowRuns(component.provider198.get() as AppInitializer, WorkflowRunLog(component.pageLoader.get() as PageLoader))
    }

    private var server: HttpServer? = null
    private var executor: ExecutorService? = null

    /** Binds the gateway to [host]:[port] (0 picks a free port) with a new pairing code; returns the bound port. */
    @Synchronized
    fun start(host: String, port: Int): Int {
        server?.let { return it.address.port }
        val pool = Executors.newCachedThreadPool()
        val http = HttpServer.create(InetSocketAddress(host, port), 0)
        http.createContext("/") { exchange -> runBlocking { dispatch(HttpExchange(exchange)) } }
        http.executor = pool
        pairingState.value = PairingState((SecureRandom().nextInt(900000) + 100000).toString())
        http.start()
        server = http
        executor = pool
        logger.info("太墟智枢 Web 已启动 http://$host:${http.address.port}")
        return http.address.port
    }

    @Synchronized
    fun stop() {
        server?.stop(0)
        executor?.shutdownNow()
        server = null
        executor = null
        pairingState.value = PairingState(null)
    }

    /** Routes one request through the request wrapper (TaskContinuation kind 6): a failure is logged and answered with a 500 if nothing was sent yet. */
    suspend fun dispatch(exchange: HttpExchange) {
        coroutineScope {
            val block: suspend (CoroutineScope) -> Any? = { scope -> route(scope, exchange) }
            TaskContinuation(block, this@ChatHeaderManager, exchange, 6).invoke(this)
        }
    }

    private suspend fun route(scope: CoroutineScope, exchange: HttpExchange) {
        val path = exchange.url.path
        when {
            path == "/pair" -> (TaskRouteHandler(this, exchange, null, 0) as suspend (CoroutineScope) -> Any?).invoke(scope)
            path == "/status" -> TaskContinuation(this, exchange, 5).invoke(scope)
            path == "/tasks" || path.startsWith("/tasks/") ->
                (TaskRouteHandler(this, exchange, null, 1) as suspend (CoroutineScope) -> Any?).invoke(scope)
            path == "/conversations" || path.startsWith("/conversations/") -> ConversationRouteHandler(this, exchange).handle()
            path.startsWith("/workflows/") -> streamWorkflow(exchange)
            !isHandled(exchange) -> respondNotFound(exchange, "接口不存在")
        }
    }

    /** True when the request carries the current pairing code; otherwise answers 401 and returns false. */
    fun checkAuthorized(exchange: HttpExchange): Boolean {
        val code = pairingState.value.code
        if (code != null && exchange.header("Authorization") == "Bearer $code") return true
        respond(exchange, 401, errorJson("未授权，请先配对"))
        return false
    }

    fun isMatched(exchange: HttpExchange): Boolean = checkAuthorized(exchange)

    /** TaskContinuation's name for [checkAuthorized]. */
    fun authorize(exchange: HttpExchange): Boolean = checkAuthorized(exchange)

    fun readJsonBody(exchange: HttpExchange): JsonObject = Json.parseToJsonElement(exchange.readText()).jsonObject

    fun readBody(exchange: HttpExchange): JsonObject = readJsonBody(exchange)

    /** A workspace is the environment's root /workspace or a folder under it. */
    fun isValidWorkspace(workspace: String): Boolean = workspace == ConversationService.WORKSPACE ||
        (workspace.startsWith(ConversationService.WORKSPACE + "/") && ".." !in workspace.split('/'))

    fun conversationJson(conversation: Conversation): JsonObject = buildJsonObject {
        put("id", conversation.id)
        put("title", conversation.title)
        put("workspace", conversations.workspaceOf(conversation.workspace))
        put("createdAt", conversation.createdAt)
        put("updatedAt", conversation.updatedAt)
    }

    fun messagesJson(messages: List<ConversationMessage>): JsonArray = buildJsonArray {
        for (message in messages) add(buildJsonObject {
            put("id", message.id)
            put("role", message.role)
            put("content", message.content)
            put("createdAt", message.createdAt)
        })
    }

    /** The approvals, each with the task of its conversation's run when it has one. */
    fun approvalsJson(approvals: List<ConversationApproval>): JsonArray = buildJsonArray {
        for (approval in approvals) add(buildJsonObject {
            put("id", approval.id)
            pending.entries.firstOrNull { it.value == approval.conversationId }?.let { put("taskId", it.key) }
            put("toolName", approval.toolName)
            put("summary", approval.summary)
            put("status", approval.status)
            put("createdAt", approval.createdAt)
        })
    }

    fun log(event: String, details: String) {
        logger.info("太墟智枢 Web $event $details")
    }

    /**
     * Sends the body's "message" on the conversation's session, as the chat tab sends it (a new run
     * of the agent when the session is idle), and answers {"taskId"}. The task lasts while the
     * session runs or waits for an approval; cancelling it stops the session.
     */
    suspend fun startRun(exchange: HttpExchange, conversationId: String) {
        store.find(conversationId) ?: throw IllegalArgumentException("会话不存在")
        val message = (readBody(exchange)["message"] as? JsonPrimitive)?.takeIf { it.isString && it.content.isNotBlank() }?.content
            ?: throw IllegalArgumentException("缺少消息内容")
        val chat = store.chatRepository2
        chat.send(conversationId, message)
        val taskId = UUID.randomUUID().toString()
        val jobId = UUID.randomUUID().toString()
        pending[taskId] = conversationId
        taskJobs[taskId] = jobId
        store.tasks.start(jobId) {
            try {
                chat.taskStatus.statuses.first { it[conversationId] != TaskStatus.RUNNING && it[conversationId] != TaskStatus.WAITING_APPROVAL }
            } catch (e: CancellationException) {
                withContext(NonCancellable) { chat.stopSession(conversationId) }
                throw e
            } finally {
                pending.remove(taskId)
                taskJobs.remove(taskId)
            }
        }
        respond(exchange, 200, buildJsonObject { put("taskId", taskId) })
        log("run_started", buildJsonObject { put("conversationId", conversationId); put("taskId", taskId) }.toString())
    }

    /**
     * GET /workflows/{workflowId}/stream: the workflow's latest run, its nodes' outputs and statuses
     * and its past runs as server-sent events (TaskContinuation kind 7), until the run ends or the
     * stream's task is cancelled.
     */
    private suspend fun streamWorkflow(exchange: HttpExchange) {
        if (isHandled(exchange) || !checkAuthorized(exchange)) return
        val parts = exchange.url.path.removePrefix("/workflows").split('/').filter { it.isNotBlank() }
        if (parts.size != 2 || parts[1] != "stream" || exchange.method != "GET") return respondNotFound(exchange, "接口不存在")
        val taskId = UUID.randomUUID().toString()
        val jobId = UUID.randomUUID().toString()
        exchange.startStream(200, CORS + ("Content-Type" to "text/event-stream; charset=utf-8"))
        streams[taskId] = exchange
        taskJobs[taskId] = jobId
        try {
            store.tasks.start(jobId) { coroutineScope { TaskContinuation(this@ChatHeaderManager, parts[0], taskId, 7).invoke(this) } }.join()
        } finally {
            streams.remove(taskId)
            taskJobs.remove(taskId)
        }
    }

    /** Writes an event to the stream of task [taskId], while it is open. */
    fun sendEvent(taskId: String, event: String, data: JsonElement) {
        streams[taskId]?.write("event: $event\ndata: $data\n\n")
    }

    companion object {
        private val CORS = mapOf(
            "Access-Control-Allow-Origin" to "*",
            "Access-Control-Allow-Headers" to "Authorization, Content-Type",
            "Access-Control-Allow-Methods" to "GET, POST, DELETE, OPTIONS",
        )

        /** True when the request needs no more: a CORS preflight (answered here with 204) or one already answered. */
        @JvmStatic
        fun isHandled(exchange: HttpExchange): Boolean {
            if (exchange.responseSent) return true
            if (exchange.method != "OPTIONS") return false
            exchange.send(204, CORS, ByteArray(0))
            return true
        }

        @JvmStatic
        fun respond(exchange: HttpExchange, status: Int, body: JsonElement) {
            exchange.send(status, CORS + ("Content-Type" to "application/json; charset=utf-8"), body.toString().toByteArray())
        }

        @JvmStatic
        fun errorJson(message: String): JsonObject = buildJsonObject { put("error", message) }

        @JvmStatic
        fun respondNotFound(exchange: HttpExchange, message: String) = respond(exchange, 404, errorJson(message))

        /** TaskContinuation's names for [isHandled] and [errorJson]. */
        @JvmStatic
        fun handlePreflight(exchange: HttpExchange): Boolean = isHandled(exchange)

        @JvmStatic
        fun errorBody(message: String): JsonObject = errorJson(message)
    }
}

// ConversationRouteHandler calls the companion's helpers on the instance.
fun ChatHeaderManager.isHandled(exchange: HttpExchange): Boolean = ChatHeaderManager.isHandled(exchange)

fun ChatHeaderManager.respond(exchange: HttpExchange, status: Int, body: JsonElement) = ChatHeaderManager.respond(exchange, status, body)

fun ChatHeaderManager.errorJson(message: String): JsonObject = ChatHeaderManager.errorJson(message)

fun ChatHeaderManager.respondNotFound(exchange: HttpExchange, message: String) = ChatHeaderManager.respondNotFound(exchange, message)
