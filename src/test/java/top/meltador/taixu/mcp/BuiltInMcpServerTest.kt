/*
 * Starts the built-in MCP HTTP server through McpServerLauncher and tests its JSON-RPC endpoint
 * over real HTTP with the JDK client. The launcher publishes the bound port and a generated token
 * on holder, and send reads both to address and authorize each request. rpc wraps a method call in
 * a JSON-RPC 2.0 envelope and parses the reply. start must run before any request, and stop()
 * shuts the launcher down after each test.
 */
package top.meltador.taixu.mcp

import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.BreakpointManager
import unnamed.BrowserEnvironment
import unnamed.BrowserRegistry
import unnamed.BrowserSettingsProvider
import unnamed.LockController
import unnamed.LockStore
import unnamed.McpRuntime
import unnamed.McpServerLauncher
import unnamed.ResourceReader
import unnamed.ResourceStore

@RunWith(RobolectricTestRunner::class)
class BuiltInMcpServerTest {
    /**
     * The same registry instance reaches the holder's stores and the launcher; the test relies on
     * a page opened by a tool call being readable afterwards as a resource.
     */
    private val registry = BrowserRegistry(BrowserEnvironment())
    private val holder = LockController(LockStore(BreakpointManager(registry)), ResourceReader(ResourceStore(registry)))
    private val launcher = McpServerLauncher(
        RuntimeEnvironment.getApplication(), dagger.Lazy { holder }, registry, BrowserSettingsProvider(),
    )
    private val http = HttpClient.newHttpClient()

    @After
    fun stop() = launcher.stop()

    /**
     * The token default is read from holder at call time, and null sends no Authorization header;
     * a body makes the request a POST with the given Content-Type, otherwise it is a GET.
     */
    private fun send(path: String, body: String? = null, token: String? = holder.token, type: String = "application/json"): HttpResponse<String> {
        val request = HttpRequest.newBuilder(URI("http://127.0.0.1:${holder.port}$path"))
        if (token != null) request.header("Authorization", "Bearer $token")
        if (body == null) request.GET() else request.header("Content-Type", type).POST(HttpRequest.BodyPublishers.ofString(body))
        return http.send(request.build(), HttpResponse.BodyHandlers.ofString())
    }

    /**
     * Returns the parsed reply without checking it, so callers pick "result" or "error"
     * themselves.
     */
    private fun rpc(id: Int, method: String, params: String = "{}") =
        Json.parseToJsonElement(send("/mcp", """{"jsonrpc":"2.0","id":$id,"method":"$method","params":$params}""").body()).jsonObject

    @Test
    fun startedServerAnswersJsonRpcBehindTheBearerToken() {
        launcher.start()
        // The port lies in 8787..8796 and the token is 32 lowercase hex characters, also published
        // on McpRuntime.
        assertTrue(holder.port in 8787..8796)
        assertTrue(holder.token!!.matches(Regex("[0-9a-f]{32}")))
        assertEquals(holder.token, McpRuntime.token)

        val rejected = send("/mcp", """{"jsonrpc":"2.0","id":1,"method":"ping"}""", token = "wrong")
        assertEquals(401, rejected.statusCode())
        assertEquals("""{"error":"unauthorized"}""", rejected.body())
        // A malformed Content-Type is rejected with 400 even though the token is valid.
        assertEquals(400, send("/mcp", "{}", type = ";;;").statusCode())
        // A message without an id is a notification, answered with 202 and an empty body.
        val notification = send("/mcp", """{"jsonrpc":"2.0","method":"notifications/initialized"}""")
        assertEquals(202, notification.statusCode())
        assertEquals("", notification.body())
        // A GET on /mcp is answered with 501.
        assertEquals(501, send("/mcp").statusCode())
        assertEquals("""{"ok":true}""", send("/health").body())

        val init = rpc(1, "initialize", """{"protocolVersion":"2025-03-26"}""")["result"]!!.jsonObject
        assertEquals("2025-03-26", init["protocolVersion"]!!.jsonPrimitive.content)
        // The ping result is an empty object.
        assertEquals("{}", rpc(2, "ping")["result"].toString())
        val tools = rpc(3, "tools/list")["result"]!!.jsonObject["tools"]!!.jsonArray.map { it.jsonObject["name"]!!.jsonPrimitive.content }
        assertTrue("browser_navigate" in tools)

        // The stand-in browser opens the server's own health page, which resources/read then returns.
        val health = "http://127.0.0.1:${holder.port}/health"
        // isError is false when the navigation succeeds.
        val call = rpc(4, "tools/call", """{"name":"browser_navigate","arguments":{"url":"$health"}}""")["result"]!!.jsonObject
        assertEquals("false", call["isError"].toString())
        val page = rpc(5, "resources/read", """{"uri":"browser://page/text"}""")["result"]!!.jsonObject["contents"]!!.jsonArray[0].jsonObject
        assertEquals("""{"ok":true}""", page["text"]!!.jsonPrimitive.content)
        // An unknown method gets JSON-RPC's method-not-found code, -32601.
        assertEquals(-32601, rpc(6, "nope")["error"]!!.jsonObject["code"]!!.jsonPrimitive.content.toInt())
    }
}
