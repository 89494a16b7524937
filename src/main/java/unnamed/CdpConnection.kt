package unnamed

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.put

/**
 * One tab's CDP connection over [socket]: commands get increasing ids and wait for their answers;
 * events go to the bound session. It reads on [scope] once [bind] is called.
 */
class CdpConnection(private val socket: DevToolsSocket?, val scope: CoroutineScope) {
    private val nextId = AtomicInteger(1)
    private val pending = ConcurrentHashMap<Int, CompletableDeferred<JsonObject>>()
    private var reader: Job? = null

    /** Starts reading: answers complete their commands, events go to [session]. */
    fun bind(session: CdpSession) {
        val socket = socket ?: throw CdpDebugException("DevTools 连接未打开")
        reader = scope.launch(Dispatchers.IO) {
            try {
                while (true) {
                    val text = runInterruptible { socket.receive() } ?: break
                    val message = Json.parseToJsonElement(text) as? JsonObject ?: continue
                    val id = (message["id"] as? JsonPrimitive)?.intOrNull
                    if (id != null) {
                        pending.remove(id)?.complete(message)
                    } else {
                        val method = (message["method"] as? JsonPrimitive)?.contentOrNull ?: continue
                        session.onEvent(method, message["params"] as? JsonObject ?: JsonObject(emptyMap()))
                    }
                }
            } catch (e: Exception) {
                // A broken connection ends reading; the waiting commands fail below.
            } finally {
                val error = CdpDebugException("DevTools 连接已关闭")
                pending.values.forEach { it.completeExceptionally(error) }
                pending.clear()
            }
        }
    }

    /** Sends [method] and returns its result, or throws its error or after [timeoutMs]. */
    suspend fun send(method: String, params: JsonObject?, timeoutMs: Long): JsonObject {
        val socket = socket ?: throw CdpDebugException("DevTools 连接未打开")
        val id = nextId.getAndIncrement()
        val answer = CompletableDeferred<JsonObject>()
        pending[id] = answer
        val message = buildJsonObject {
            put("id", id)
            put("method", method)
            if (params != null) put("params", params)
        }
        try {
            runInterruptible(Dispatchers.IO) { socket.send(message.toString()) }
        } catch (e: Exception) {
            pending.remove(id)
            throw CdpDebugException("$method 发送失败: ${e.message}")
        }
        val reply = withTimeoutOrNull(timeoutMs) { answer.await() }
            ?: run {
                pending.remove(id)
                throw CdpDebugException("$method 超时（${timeoutMs}ms）")
            }
        val error = reply["error"] as? JsonObject
        if (error != null) {
            throw CdpDebugException("$method 失败: " + ((error["message"] as? JsonPrimitive)?.contentOrNull ?: error.toString()))
        }
        return reply["result"] as? JsonObject ?: JsonObject(emptyMap())
    }

    /** Whether the connection still reads: false once it broke or was closed. */
    val isOpen: Boolean get() = reader?.isActive == true

    fun close() {
        socket?.close()
        reader?.cancel()
    }
}
