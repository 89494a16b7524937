package standin

import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpStatusCode
import io.ktor.server.cio.CIO
import io.ktor.server.engine.EmbeddedServer
import io.ktor.server.engine.embeddedServer
import io.ktor.server.request.receiveText
import io.ktor.server.response.respondText
import io.ktor.server.response.respondTextWriter
import io.ktor.server.routing.get
import io.ktor.server.routing.post
import io.ktor.server.routing.routing
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import kotlinx.serialization.json.putJsonObject
import kotlinx.serialization.json.add

/**
 * Stand-in for an LLM provider (outside server) on 127.0.0.1, speaking the OpenAI-compatible
 * chat completions API: `POST /v1/chat/completions`, answered as a server-sent event stream (text
 * deltas, tool call deltas, then a chunk with the usage, then `[DONE]`). It needs a Bearer key
 * (401 without one) and answers from the request by these rules:
 * - last message a tool result: "工具结果：" and that result's text;
 * - last user text holding `[fail N]`: the first N requests with that text get 503;
 * - last user text holding `[read PATH]`, `[write PATH: TEXT]`, `[run COMMAND]` (the tool `base`) or
 *   `[browser {JSON}]`, and the request offering that tool: a call of it with those arguments;
 * - otherwise: "回声：" and the last user text, with "已读：" and the count of user messages
 *   as its reasoning.
 * `[slow]` in the last user text streams one character every 100 ms. Usage counts a token per
 * four characters (prompt: every message's text; completion: the reply's).
 * `GET /v1/models` lists stand-in-model and listed-model.
 */
class StandInProvider {
    private var server: EmbeddedServer<*, *>? = null
    private val failures = ConcurrentHashMap<String, AtomicInteger>()
    private val callCount = AtomicInteger()

    /** The requests it got, as JSON, with the time each came. */
    val requests = CopyOnWriteArrayList<Pair<Long, JsonObject>>()

    var port = 0
        private set

    /** The base URL a model profile names it by. */
    val baseUrl: String get() = "http://127.0.0.1:$port/v1"

    /** Starts it on the port [at] (a free one for 0). */
    fun start(at: Int = 0): StandInProvider {
        val started = embeddedServer(CIO, port = at, host = "127.0.0.1") {
            routing {
                get("/v1/models") {
                    call.respondText("""{"data":[{"id":"stand-in-model"},{"id":"listed-model"}]}""", ContentType.Application.Json)
                }
                post("/v1/chat/completions") {
                    val auth = call.request.headers[HttpHeaders.Authorization].orEmpty()
                    if (!auth.startsWith("Bearer ") || auth.length <= 7) {
                        call.respondText("""{"error":{"message":"missing API key"}}""", ContentType.Application.Json, HttpStatusCode.Unauthorized)
                        return@post
                    }
                    val request = Json.parseToJsonElement(call.receiveText()).jsonObject
                    requests += System.currentTimeMillis() to request
                    val messages = request["messages"]!!.jsonArray.map { it.jsonObject }
                    val last = messages.last()
                    val userText = messages.lastOrNull { it.string("role") == "user" }?.string("content").orEmpty()
                    val fail = Regex("\\[fail (\\d+)]").find(userText)?.groupValues?.get(1)?.toInt() ?: 0
                    if (last.string("role") == "user" && fail > 0 && failures.getOrPut(userText) { AtomicInteger() }.incrementAndGet() <= fail) {
                        call.respondText("""{"error":{"message":"overloaded"}}""", ContentType.Application.Json, HttpStatusCode.ServiceUnavailable)
                        return@post
                    }
                    val offered = (request["tools"] as? JsonArray).orEmpty().mapNotNull { it.jsonObject["function"]?.jsonObject?.string("name") }
                    val toolCall = if (last.string("role") == "tool") null else toolCallOf(userText, offered)
                    val reply = when {
                        last.string("role") == "tool" -> "工具结果：" + last.string("content").orEmpty()
                        toolCall != null -> ""
                        else -> "回声：$userText"
                    }
                    val reasoning = if (toolCall == null && last.string("role") != "tool") "已读：" + messages.count { it.string("role") == "user" } else null
                    val slow = "[slow]" in userText
                    val promptTokens = messages.sumOf { it.string("content").orEmpty().length } / 4 + 1
                    val id = "resp-" + requests.size
                    call.respondTextWriter(ContentType.Text.EventStream) {
                        suspend fun send(delta: JsonObject, usage: JsonObject? = null) {
                            val chunk = buildJsonObject {
                                put("id", id)
                                put("object", "chat.completion.chunk")
                                putJsonArray("choices") { if (usage == null) add(buildJsonObject { put("index", 0); put("delta", delta) }) }
                                if (usage != null) put("usage", usage)
                            }
                            write("data: $chunk\n\n")
                            flush()
                        }
                        reasoning?.let { send(buildJsonObject { put("reasoning_content", it) }) }
                        if (toolCall != null) send(buildJsonObject { putJsonArray("tool_calls") { add(toolCall) } })
                        reply.chunked(if (slow) 1 else 4).forEach { piece ->
                            if (slow) delay(100)
                            send(buildJsonObject { put("content", piece) })
                        }
                        send(buildJsonObject {}, buildJsonObject {
                            put("prompt_tokens", promptTokens)
                            put("completion_tokens", reply.length / 4 + 1)
                            put("total_tokens", promptTokens + reply.length / 4 + 1)
                        })
                        write("data: [DONE]\n\n")
                        flush()
                    }
                }
            }
        }.start(wait = false)
        server = started
        port = runBlocking { started.engine.resolvedConnectors().first().port }
        return this
    }

    fun stop() {
        server?.stop(100, 1000)
    }

    private fun toolCallOf(text: String, offered: List<String>): JsonObject? {
        val read = Regex("\\[read ([^\\]]+)]").find(text)
        val write = Regex("\\[write ([^:\\]]+): ([^\\]]*)]").find(text)
        val run = Regex("\\[run ([^\\]]+)]").find(text)
        val browser = Regex("\\[browser (\\{[^\\]]*\\})]").find(text)
        val (name, arguments) = when {
            read != null && "read" in offered -> "read" to buildJsonObject { put("path", read.groupValues[1]) }
            write != null && "write" in offered -> "write" to buildJsonObject { put("path", write.groupValues[1]); put("content", write.groupValues[2]) }
            run != null && "base" in offered -> "base" to buildJsonObject { put("command", run.groupValues[1]) }
            browser != null && "browser" in offered -> "browser" to Json.parseToJsonElement(browser.groupValues[1]).jsonObject
            else -> return null
        }
        return buildJsonObject {
            put("index", 0)
            put("id", "call_" + callCount.incrementAndGet())
            put("type", "function")
            putJsonObject("function") { put("name", name); put("arguments", arguments.toString()) }
        }
    }

    private fun JsonObject.string(key: String): String? = (this[key] as? JsonPrimitive)?.contentOrNull
}
