package unnamed

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonObject
import top.meltador.taixu.core.model.McpServerConfig

/** The MCP client side: connections to outside servers and their JSON-RPC requests. */
class SearchIndex(val json: JsonCodec, stdio: ContactService?) {
    /** The stdio servers' processes; an index built without them gets the MCP manager's (ChatService). */
    var stdio: ContactService? = stdio

    /** The index as ComponentProvider builds it (case 49). */
    constructor(appSettings: AppSettings, json: JsonCodec, logger: Logger) : this(json, null)

    /**
     * The server's open connection. A new one first does the initialize handshake; an open one is
     * pinged when [verify] is set, so a dead server fails here.
     */
    suspend fun connect(config: McpServerConfig, verify: Boolean): McpConnection {
        val connection = stdio!!.connection(config)
        connection.handshakeLock.lock()
        try {
            if (!connection.initialized) {
                sendRequest(connection, "initialize", buildJsonObject {
                    put("protocolVersion", "2025-06-18")
                    putJsonObject("capabilities") {}
                    putJsonObject("clientInfo") {
                        put("name", "TaiXu")
                        put("version", "1.0")
                    }
                })
                connection.notify("notifications/initialized")
                connection.initialized = true
                return connection
            }
        } finally {
            connection.handshakeLock.unlock()
        }
        if (verify) sendRequest(connection, "ping", JsonObject(emptyMap()))
        return connection
    }

    /** Sends [method]; an error reply throws with the server's message. */
    suspend fun sendRequest(connection: McpConnection, method: String, params: JsonObject): JsonRpcResponse {
        val reply = connection.request(method, params)
        val error = reply["error"] as? JsonObject
        if (error != null) {
            val message = (error["message"] as? JsonPrimitive)?.content ?: error.toString()
            throw IllegalStateException("MCP $method 失败：$message")
        }
        return JsonRpcResponse(reply["result"])
    }
}
