/*
 * Answers JSON-RPC 2.0 messages for the built-in MCP server. handleRequest parses the body, checks
 * that it has a string method, and passes method and params to dispatch. dispatch returns a result
 * or throws RpcError, and handleRequest wraps either one in a reply envelope. Tool calls go to
 * LockStore and resource reads to ResourceReader. An unknown tool or a missing resource is a
 * protocol error, while a tool that throws gives an isError result.
 */
package unnamed

import io.ktor.server.engine.EmbeddedServer
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import kotlinx.serialization.json.putJsonObject

/** The launcher's name for the same holder. */
typealias McpServerHolder = LockController

/**
 * State of the built-in MCP server and its JSON-RPC 2.0 handler: browser tools from [tools],
 * page resources from [resources].
 */
class LockController(private val tools: LockStore, private val resources: ResourceReader) {
    @Volatile var token: String? = null
    @Volatile var server: EmbeddedServer<*, *>? = null
    @Volatile var port: Int = 0
    @Volatile var bindAll: Boolean = false

    /** Answers one JSON-RPC message; a notification (no id) gets null, so the route answers 202. */
    suspend fun handleRequest(body: String): String? {
        // A body that is not valid JSON gets error -32700 with a null id, since no id could be
        // read. This reply and the Invalid Request reply below are returned even when the message
        // was meant as a notification.
        val message = try {
            Json.parseToJsonElement(body)
        } catch (e: SerializationException) {
            return error(JsonNull, PARSE_ERROR, "Parse error")
        }
        // The message must be a JSON object whose method is a JSON string. A numeric or missing
        // method gives -32600 and echoes any id the object had, so {"id":3} is answered with id 3.
        val method = ((message as? JsonObject)?.get("method") as? JsonPrimitive)?.takeIf { it.isString }?.content
            ?: return error((message as? JsonObject)?.get("id") ?: JsonNull, INVALID_REQUEST, "Invalid Request")
        // id is null only when the key is absent; an explicit "id": null is JsonNull, so such a
        // message still gets a reply.
        val id = message["id"]
        // Missing or non-object params become an empty object, so dispatch never sees null.
        val params = message["params"] as? JsonObject ?: JsonObject(emptyMap())
        val response = try {
            val result = dispatch(method, params)
            buildJsonObject {
                put("jsonrpc", "2.0")
                put("id", id ?: JsonNull)
                put("result", result)
            }.toString()
        } catch (e: CancellationException) {
            throw e
        } catch (e: RpcError) {
            error(id ?: JsonNull, e.code, e.message ?: "")
        } catch (e: Exception) {
            error(id ?: JsonNull, INTERNAL_ERROR, e.message ?: e.toString())
        }
        // dispatch has already run for a notification, so its effects still happen; only the reply
        // is dropped.
        return if (id == null) null else response
    }

    private suspend fun dispatch(method: String, params: JsonObject): JsonElement = when (method) {
        "initialize" -> buildJsonObject {
            // Echoes the client's protocolVersion element as sent and falls back to
            // PROTOCOL_VERSION only when the client sent none.
            put("protocolVersion", params["protocolVersion"] ?: JsonPrimitive(PROTOCOL_VERSION))
            putJsonObject("capabilities") {
                putJsonObject("tools") {}
                putJsonObject("resources") {}
            }
            putJsonObject("serverInfo") {
                put("name", "BrowserMcpServer")
                put("version", "1.0")
            }
        }
        "ping" -> JsonObject(emptyMap())
        "tools/list" -> buildJsonObject { put("tools", tools.list()) }
        "tools/call" -> {
            // A missing or non-string name throws -32602 here, before the tool's try block.
            val name = stringParam(params, "name")
            val arguments = params["arguments"] as? JsonObject ?: JsonObject(emptyMap())
            // A failing tool is reported inside the result, as MCP asks; an unknown one is a protocol error.
            val (text, failed) = try {
                (tools.call(name, arguments) ?: throw RpcError(INVALID_PARAMS, "Unknown tool: $name")) to false
            } catch (e: CancellationException) {
                throw e
            } catch (e: RpcError) {
                throw e
            } catch (e: Exception) {
                (e.message ?: e.toString()) to true
            }
            buildJsonObject {
                putJsonArray("content") {
                    add(buildJsonObject {
                        put("type", "text")
                        put("text", text)
                    })
                }
                put("isError", failed)
            }
        }
        "resources/read" -> {
            val uri = stringParam(params, "uri")
            // A null from readResource becomes error -32002; otherwise the one content element is
            // wrapped in a single-item contents array.
            val content = resources.readResource(uri) ?: throw RpcError(RESOURCE_NOT_FOUND, "Resource not found: $uri")
            buildJsonObject { put("contents", buildJsonArray { add(content) }) }
        }
        else -> throw RpcError(METHOD_NOT_FOUND, "Method not found: $method")
    }

    /**
     * Returns the value only when it is a JSON string; a number, an object or an absent key all
     * throw -32602 naming the key.
     */
    private fun stringParam(params: JsonObject, key: String): String =
        (params[key] as? JsonPrimitive)?.takeIf { it.isString }?.content
            ?: throw RpcError(INVALID_PARAMS, "Missing parameter: $key")

    private fun error(id: JsonElement, code: Int, message: String): String = buildJsonObject {
        put("jsonrpc", "2.0")
        put("id", id)
        putJsonObject("error") {
            put("code", code)
            put("message", message)
        }
    }.toString()

    /**
     * Carries a JSON-RPC error code out of dispatch so handleRequest answers with that code rather
     * than -32603.
     */
    private class RpcError(val code: Int, message: String) : Exception(message)

    private companion object {
        const val PROTOCOL_VERSION = "2025-06-18"
        const val PARSE_ERROR = -32700
        const val INVALID_REQUEST = -32600
        const val METHOD_NOT_FOUND = -32601
        const val INVALID_PARAMS = -32602
        const val INTERNAL_ERROR = -32603
        const val RESOURCE_NOT_FOUND = -32002
    }
}
