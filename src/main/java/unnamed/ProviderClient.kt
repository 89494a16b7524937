/*
 * Sends chat requests to an OpenAI-compatible provider and reads the streamed reply. stream turns
 * the messages and tools into a JSON body with toJson and toolJson, posts it, then reads the
 * response line by line. Each data chunk's deltas go to the callbacks as they arrive, while the
 * whole text, reasoning, tool calls, usage and response id are gathered into one UploadJob.
 * listModels is a plain GET that returns the ids under data. Both throw ProviderException on a
 * failed status, carrying at most 300 characters of the error body.
 */
package unnamed

import java.io.IOException
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runInterruptible
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.longOrNull
import kotlinx.serialization.json.put
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import top.meltador.taixu.core.model.ApiType
import top.meltador.taixu.core.model.ModelConfig as ModelProfile
import top.meltador.taixu.harness.ApiFunctionCall
import top.meltador.taixu.harness.ApiMessage
import top.meltador.taixu.harness.ApiToolCall

/** A provider request that failed; [retryable] when trying again may help (no answer, 429, 5xx). */
class ProviderException(message: String, val retryable: Boolean) : IOException(message)

/**
 * The LLM provider as the chat calls it: an OpenAI-compatible chat completions endpoint
 * (`<baseUrl>/chat/completions`), streamed as server-sent events. Text and reasoning deltas are
 * handed to [onText] and [onReasoning] as they come; tool call deltas are joined by index.
 */
class ProviderClient(private val http: OkHttpClient = OkHttpClient.Builder().readTimeout(5, TimeUnit.MINUTES).build()) {

    /**
     * Runs inside runInterruptible on the IO dispatcher, so cancelling the caller interrupts the
     * thread doing the blocking call. The result holds the last id and usage seen, the joined
     * text, the text pieces in arrival order, the reasoning (null when none came) and the tool
     * calls in index order.
     */
    suspend fun stream(
        config: ModelProfile,
        messages: List<ApiMessage>,
        tools: List<RequestOptions.Tool>,
        onText: (String) -> Unit,
        onReasoning: (String) -> Unit,
    ): UploadJob = runInterruptible(Dispatchers.IO) {
        // Checked before anything is built or sent, so an unsupported type fails as not retryable
        // without a network call.
        if (config.apiType != ApiType.OPENAI_COMPATIBLE) throw ProviderException("不支持的接口类型：${config.apiType}", false)
        val body = buildJsonObject {
            put("model", config.model)
            put("stream", true)
            // include_usage asks for a usage object, which usageOf reads; when none arrives, usage
            // stays all zeros.
            put("stream_options", buildJsonObject { put("include_usage", true) })
            put("messages", JsonArray(messages.map(::toJson)))
            // The tools key is left out entirely when there are no tools.
            if (tools.isNotEmpty()) put("tools", JsonArray(tools.map(::toolJson)))
        }
        val request = Request.Builder()
            .url(config.baseUrl.trimEnd('/') + "/chat/completions")
            .post(body.toString().toRequestBody("application/json".toMediaType()))
            .apply { config.keyFor()?.let { header("Authorization", "Bearer $it") } }
            .build()
        http.newCall(request).execute().use { response ->
            if (!response.isSuccessful) {
                val code = response.code
                // 429 and every 5xx status are retryable, while 404 or 401, for example, are not.
                throw ProviderException("模型服务返回 $code：" + response.body.string().take(300), code == 429 || code >= 500)
            }
            val source = response.body.source()
            var id: String? = null
            val text = StringBuilder()
            val reasoning = StringBuilder()
            val parts = ArrayList<String>()
            // A sorted map keeps the calls in index order, whatever order their deltas arrive in.
            val calls = sortedMapOf<Int, Array<String>>() // index -> id, name, arguments
            var usage = LaneSettings(0, 0, 0, 0, 0)
            while (true) {
                val line = source.readUtf8Line() ?: break
                // Only SSE data lines are used; blank separators and other fields are skipped.
                if (!line.startsWith("data:")) continue
                // The space after "data:" is optional in SSE, so it is removed only when present.
                val data = line.removePrefix("data:").removePrefix(" ")
                // The loop also ends when the connection closes without sending [DONE].
                if (data == "[DONE]") break
                val chunk = Json.parseToJsonElement(data).jsonObject
                // A later non-null id replaces an earlier one, and a usage object in any chunk
                // replaces the usage before it.
                chunk["id"]?.jsonPrimitive?.contentOrNull?.let { id = it }
                (chunk["usage"] as? JsonObject)?.let { usage = usageOf(it) }
                // A chunk without choices or delta, such as a usage-only chunk, stops here after
                // its id and usage are taken; only the first choice is read.
                val delta = (chunk["choices"] as? JsonArray)?.firstOrNull()?.jsonObject?.get("delta") as? JsonObject ?: continue
                // Each piece is appended and passed on at once, so the callbacks see partial
                // output while the full strings are built; reasoning comes before text within a
                // chunk.
                delta.string("reasoning_content")?.let { reasoning.append(it); onReasoning(it) }
                delta.string("content")?.let { text.append(it); parts += it; onText(it) }
                (delta["tool_calls"] as? JsonArray)?.forEach { element ->
                    val call = element.jsonObject
                    // Deltas of one call share an index; a delta with no index takes map size as
                    // its key, so with calls 0 and 1 already present it goes to 2. A new slot
                    // starts as three empty strings.
                    val slot = calls.getOrPut(call["index"]?.jsonPrimitive?.int ?: calls.size) { arrayOf("", "", "") }
                    // The id is replaced, but name and arguments are appended, because the
                    // arguments JSON arrives in fragments that join into one string.
                    call.string("id")?.let { slot[0] = it }
                    (call["function"] as? JsonObject)?.let { function ->
                        function.string("name")?.let { slot[1] += it }
                        function.string("arguments")?.let { slot[2] += it }
                    }
                }
            }
            UploadJob(
                ProviderResponse(id, usage), text.toString(), parts, reasoning.toString().ifEmpty { null },
                calls.values.map { ApiToolCall(it[0], ApiFunctionCall(it[1], it[2])) },
            )
        }
    }

    /** The model ids the provider at [baseUrl] lists (GET /models, OpenAI-compatible), with the key [apiKey]. */
    fun listModels(baseUrl: String, apiKey: String): List<String> {
        // Blocks the calling thread, unlike stream; a blank key sends no Authorization header.
        val request = Request.Builder().url(baseUrl.trimEnd('/') + "/models")
            .apply { if (apiKey.isNotBlank()) header("Authorization", "Bearer $apiKey") }
            .build()
        http.newCall(request).execute().use { response ->
            if (!response.isSuccessful) throw ProviderException("模型服务返回 ${response.code}：" + response.body.string().take(300), false)
            // A body without a data array gives an empty list; entries that are not objects or
            // lack a string id are dropped.
            val data = Json.parseToJsonElement(response.body.string()).jsonObject["data"] as? JsonArray ?: return emptyList()
            return data.mapNotNull { (it as? JsonObject)?.string("id") }
        }
    }

    /**
     * Null when the key is missing, holds JSON null, or holds an object or array.
     */
    private fun JsonObject.string(key: String): String? = (this[key] as? JsonPrimitive)?.contentOrNull

    /**
     * Fills LaneSettings with prompt, completion, reasoning and cached tokens, plus a fifth field
     * set to 0; a missing or non-numeric count is 0, so {"prompt_tokens":12} gives 12, 0, 0, 0, 0.
     */
    private fun usageOf(usage: JsonObject): LaneSettings {
        fun count(obj: JsonObject?, key: String) = (obj?.get(key) as? JsonPrimitive)?.longOrNull ?: 0L
        return LaneSettings(
            count(usage, "prompt_tokens"), count(usage, "completion_tokens"),
            count(usage["completion_tokens_details"] as? JsonObject, "reasoning_tokens"),
            count(usage["prompt_tokens_details"] as? JsonObject, "cached_tokens"), 0,
        )
    }

    private fun toJson(message: ApiMessage): JsonObject = buildJsonObject {
        put("role", message.role)
        // content is always written, as JSON null when the message has none.
        put("content", message.content?.let(::JsonPrimitive) ?: JsonNull)
        // reasoning_content, tool_call_id and tool_calls are added only when the message has them.
        message.reasoningContent?.let { put("reasoning_content", it) }
        message.toolCallId?.let { put("tool_call_id", it) }
        message.toolCalls?.let { calls ->
            put("tool_calls", JsonArray(calls.map { call ->
                buildJsonObject {
                    put("id", call.id)
                    // Every tool call is sent with type function, and its arguments go out as the
                    // raw string.
                    put("type", "function")
                    put("function", buildJsonObject { put("name", call.function.name); put("arguments", call.function.arguments) })
                }
            }))
        }
    }

    private fun toolJson(tool: RequestOptions.Tool): JsonObject = buildJsonObject {
        put("type", "function")
        put("function", buildJsonObject {
            put("name", tool.name())
            put("description", tool.description())
            // The parameters key is left out when the tool has none.
            tool.parameters()?.let { put("parameters", it) }
        })
    }
}
