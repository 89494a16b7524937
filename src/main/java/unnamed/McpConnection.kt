package unnamed

import java.io.ByteArrayOutputStream
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.longOrNull
import kotlinx.serialization.json.put

/**
 * JSON-RPC 2.0 over a stdio server's stream, one message per line. Replies are matched to requests
 * by id; lines that are not replies (the server's own notifications, or text the shell printed)
 * are skipped.
 */
class McpConnection(val process: StdioProcess) {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val pending = ConcurrentHashMap<Long, CompletableDeferred<JsonObject>>()
    private val ids = AtomicLong()
    private val writeLock = Mutex()
    @Volatile private var closedBy: Throwable? = null

    /** Held while the initialize handshake runs, so it runs once. */
    val handshakeLock = Mutex()
    @Volatile var initialized = false

    init {
        scope.launch {
            val line = ByteArrayOutputStream()
            try {
                process.handle.output().collect { chunk ->
                    // Lines are cut at the byte '\n', which never occurs inside a UTF-8 character.
                    for (byte in chunk) {
                        if (byte == '\n'.code.toByte()) {
                            receive(line.toString(Charsets.UTF_8).trim())
                            line.reset()
                        } else {
                            line.write(byte.toInt())
                        }
                    }
                }
                fail(IllegalStateException("MCP 服务进程 ${process.name} 已退出"))
            } catch (e: Throwable) {
                fail(e)
            }
        }
    }

    fun isOpen(): Boolean = closedBy == null && process.handle.isRunning()

    /** Sends a request and suspends until its reply (an object with result or error) arrives. */
    suspend fun request(method: String, params: JsonObject): JsonObject {
        val id = ids.incrementAndGet()
        val reply = CompletableDeferred<JsonObject>()
        pending[id] = reply
        try {
            closedBy?.let { throw it }
            send(buildJsonObject {
                put("jsonrpc", "2.0")
                put("id", id)
                put("method", method)
                put("params", params)
            })
            return reply.await()
        } finally {
            pending.remove(id)
        }
    }

    suspend fun notify(method: String) {
        send(buildJsonObject {
            put("jsonrpc", "2.0")
            put("method", method)
        })
    }

    suspend fun close() {
        fail(IllegalStateException("MCP 连接已关闭"))
        scope.cancel()
        process.handle.close()
    }

    private suspend fun send(message: JsonObject) {
        writeLock.lock()
        try {
            process.handle.write((message.toString() + "\n").toByteArray())
        } finally {
            writeLock.unlock()
        }
    }

    private fun receive(line: String) {
        val message = runCatching { Json.parseToJsonElement(line) }.getOrNull() as? JsonObject ?: return
        if ("result" !in message && "error" !in message) return
        val id = (message["id"] as? JsonPrimitive)?.longOrNull ?: return
        pending[id]?.complete(message)
    }

    private fun fail(cause: Throwable) {
        if (closedBy == null) closedBy = cause
        pending.values.forEach { it.completeExceptionally(cause) }
    }
}
