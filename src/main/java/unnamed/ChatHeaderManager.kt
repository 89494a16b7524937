package unnamed

import android.util.Log
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.security.SecureRandom
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.put

private const val TAG = "TaiXuWeb"

/**
 * The local web gateway: an HTTP server for an outside client that pairs with the code in
 * [pairingState], then works with conversations, their runs and approvals, and cancels tasks.
 * A paired client sends the code as `Authorization: Bearer <code>`.
 *
 * [runner] carries out a run started by a client: it gets the conversation id, the task id and the
 * message, and may ask for approval through [conversations].
 */
class ChatHeaderManager(
    @JvmField val store: ChatHeaderStore,
    val conversations: ConversationService,
    private val runner: suspend (conversationId: String, taskId: String, message: String) -> Unit,
) {
    /**
     * The gateway as ComponentProvider builds it (case 185). The agent that carries out a run is not
     * in the build yet, so a run ends at once with a warning in the log.
     */
    constructor(
        context: android.content.Context,
        groupRepository: GroupRepository,
        contactRepository: ContactRepository,
        blockManager: BlockManager,
        callStore: CallStore,
        callManager: CallManager,
        callSignaling: CallSignaling,
        store: ChatHeaderStore,
        logger: Logger,
    ) : this(store, ConversationService(store), { _, taskId, _ -> Log.w(TAG, "智能体尚未接入，任务 $taskId 未运行") })

    @JvmField val pairingState = MutableStateFlow(PairingState(null))

    /** Task id to job id, for the runs that can still be cancelled. */
    @JvmField val taskJobs = ConcurrentHashMap<String, String>()

    /** Task id to conversation id, for the runs still going. */
    val pending = ConcurrentHashMap<String, String>()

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
        Log.i(TAG, "太墟智枢 Web 已启动 http://$host:${http.address.port}")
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

    /** Routes one request; a failure is logged and answered with a 500 if nothing was sent yet. */
    suspend fun dispatch(exchange: HttpExchange) {
        try {
            coroutineScope { route(this, exchange) }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Log.e(TAG, "太墟智枢 Web 请求处理失败：" + exchange.url.path, e)
            if (!exchange.responseSent) {
                try {
                    respond(exchange, 500, errorJson(e.message ?: "请求处理失败"))
                } catch (ignored: Throwable) {
                }
            }
        } finally {
            try {
                exchange.close()
            } catch (ignored: Throwable) {
            }
        }
    }

    private suspend fun route(scope: CoroutineScope, exchange: HttpExchange) {
        val path = exchange.url.path
        when {
            path == "/pair" -> (TaskRouteHandler(this, exchange, null, 0) as suspend (CoroutineScope) -> Any?).invoke(scope)
            path == "/tasks" || path.startsWith("/tasks/") ->
                (TaskRouteHandler(this, exchange, null, 1) as suspend (CoroutineScope) -> Any?).invoke(scope)
            path == "/conversations" || path.startsWith("/conversations/") -> ConversationRouteHandler(this, exchange).handle()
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

    // TaskContinuation kinds 5 to 7: its names, the log, and the sources of the status and the
    // workflow stream (the gateway is not built with them in the first commit)
    fun authorize(exchange: HttpExchange): Boolean = checkAuthorized(exchange)
    val logger = GatewayLogger()
    val modelRepository: GatewayModelSource get() = notInFirstCommit("the gateway's models")
    val quickPhraseRepository: GatewayPhraseSource get() = notInFirstCommit("the gateway's quick phrases")
    val workflowService: GatewayWorkflowService get() = notInFirstCommit("the gateway's workflow runs")

    fun readJsonBody(exchange: HttpExchange): JsonObject = Json.parseToJsonElement(exchange.readText()).jsonObject

    fun readBody(exchange: HttpExchange): JsonObject = readJsonBody(exchange)

    /** A workspace is the sandbox root /workspace or a folder under it. */
    fun isValidWorkspace(workspace: String): Boolean =
        workspace == WORKSPACE || (workspace.startsWith("$WORKSPACE/") && ".." !in workspace.split('/'))

    fun conversationJson(conversation: Conversation): JsonObject = buildJsonObject {
        put("id", conversation.id)
        put("title", conversation.title)
        put("workspace", conversation.workspace)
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

    fun approvalsJson(approvals: List<ConversationApproval>): JsonArray = buildJsonArray {
        for (approval in approvals) add(buildJsonObject {
            put("id", approval.id)
            put("taskId", approval.taskId)
            put("toolName", approval.toolName)
            put("summary", approval.summary)
            put("status", approval.status)
            put("createdAt", approval.createdAt)
        })
    }

    fun log(event: String, details: String) {
        Log.i(TAG, "$event $details")
    }

    /**
     * Starts a run of [conversationId] with the body's "message" and answers {"taskId"}. The task stays
     * in [pending] and [taskJobs] until the run ends.
     */
    fun startRun(exchange: HttpExchange, conversationId: String) {
        store.find(conversationId) ?: throw IllegalArgumentException("会话不存在")
        val message = (readBody(exchange)["message"] as? JsonPrimitive)?.takeIf { it.isString && it.content.isNotBlank() }?.content
            ?: throw IllegalArgumentException("缺少消息内容")
        conversations.addMessage(conversationId, "user", message)
        val taskId = UUID.randomUUID().toString()
        val jobId = UUID.randomUUID().toString()
        pending[taskId] = conversationId
        taskJobs[taskId] = jobId
        store.tasks.start(jobId) {
            try {
                runner(conversationId, taskId, message)
            } finally {
                pending.remove(taskId)
                taskJobs.remove(taskId)
            }
        }
        respond(exchange, 200, buildJsonObject { put("taskId", taskId) })
        log("run_started", buildJsonObject { put("conversationId", conversationId); put("taskId", taskId) }.toString())
    }

    companion object {
        private const val WORKSPACE = "/workspace"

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
