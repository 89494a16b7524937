/*
 * Drives the in-app browser under Robolectric against a local HTTP server that serves one fixed
 * page, in three ways: through the browser tab's UI, through a chat turn whose model calls the
 * browser tool, and through JSON-RPC calls to the app's built-in MCP server. The server, its page
 * URL and the app are fields of each test instance, so every test binds a fresh port, and stop()
 * shuts that server after the test. The UI steps go through the screen helpers startApp, click,
 * waitFor and screenshot, which read only the texts the activity shows. The MCP steps go through
 * mcp(), which posts as an outside client would.
 */
package top.meltador.taixu.browser

import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowProcess
import top.meltador.taixu.TaiXuApplication
import top.meltador.taixu.chat.ChatFixture
import top.meltador.taixu.core.browser.BrowserFamily
import top.meltador.taixu.harness.AssistantText
import top.meltador.taixu.harness.ToolResult
import top.meltador.taixu.screen.*
import unnamed.BrowserRegistry
import unnamed.WebViewDevTools

/** The in-app browser from the start: its page, the agent's browser tool and the built-in MCP server's browser tools, on a stand-in tab. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class BrowserPageTest {
    private val app = RuntimeEnvironment.getApplication() as TaiXuApplication
    /**
     * Port 0 lets the system pick a free port, so repeated or parallel runs don't collide; the
     * bound port is read back into page below, and backlog 0 takes the system default.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/page.html") { exchange ->
            val bytes = "<html><head><title>加法</title></head><body><p>二加三等于五</p></body></html>".toByteArray()
            // The length sent must be the byte count of the encoded body, not the string length,
            // because each Chinese character here takes several bytes.
            exchange.sendResponseHeaders(200, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        start()
    }
    /**
     * This URL is what the tab must show and what every navigate call passes, so it has to carry
     * the port the server really bound.
     */
    private val page = "http://127.0.0.1:${server.address.port}/page.html"

    /** The in-app browser the app's start registered. */
    private val inApp get() = (app.component.browserRegistry.get() as BrowserRegistry).find(BrowserFamily.IN_APP)!!.browser

    @After
    fun stop() = server.stop(0)

    /** A JSON-RPC call to the app's built-in MCP server, as an outside client makes it. */
    private fun mcp(method: String, params: String): JsonObject {
        // The port and bearer token are read from the running server holder, so the request is
        // authenticated the way an outside client's would be.
        val holder = app.mcpServerHolder
        val request = HttpRequest.newBuilder(URI("http://127.0.0.1:${holder.port}/mcp"))
            .header("Authorization", "Bearer ${holder.token}").header("Content-Type", "application/json")
            .POST(HttpRequest.BodyPublishers.ofString("""{"jsonrpc":"2.0","id":1,"method":"$method","params":$params}"""))
        val body = HttpClient.newHttpClient().send(request.build(), HttpResponse.BodyHandlers.ofString()).body()
        // Only the JSON-RPC result object is returned; a reply without result, such as an error
        // reply, throws here and fails the test.
        return Json.parseToJsonElement(body).jsonObject["result"]!!.jsonObject
    }

    @Test
    fun theBrowserTabShowsTheSessionOnTheStandInTabRecoversItsDebuggingAndClosesIt() {
        // Robolectric gives every test JVM the same pid: the app's browser takes this JVM's socket.
        ShadowProcess.setPid(ProcessHandle.current().pid().toInt())
        // Registered before startApp, so the in-app browser is already known to WebViewDevTools
        // when the tab first lists its sessions.
        WebViewDevTools.register(inApp)
        val activity = startApp()
        waitFor(activity, "navigation") { "首页" in it }
        click(activity, "浏览器")
        // The registered in-app browser gets a blank session as the page opens.
        waitFor(activity, "a blank session") { "引擎已就绪 · 1 个会话" in it && "空白页" in it }

        // An outside MCP client loads the stand-in page in that session.
        assertEquals("false", mcp("tools/call", """{"name":"browser_navigate","arguments":{"url":"$page"}}""")["isError"].toString())
        // After the refresh, the wait expects the page's title and URL, with debugging shown as
        // not connected.
        click(activity, "刷新")
        waitFor(activity, "the stand-in tab") { "加法" in it && page in it && "当前 · 调试未连接" in it }
        // 恢复 must move the current session to 调试已连接 before the screenshot is taken.
        click(activity, "恢复")
        waitFor(activity, "the session attached") { "当前 · 调试已连接" in it }
        screenshot(activity, "browser")

        // Closing drops the loaded page, but the tab must still report one session, which the last
        // assertion checks against the final shown texts.
        click(activity, "关闭")
        val shown = waitFor(activity, "the session closed") { "加法" !in it && "空白页" in it }
        assertTrue(shown.toString(), "引擎已就绪 · 1 个会话" in shown)
    }

    @Test
    fun aChatTurnWhoseModelAsksForTheBrowserToolGetsTheTabsAnswer() = runBlocking {
        val chat = ChatFixture()
        try {
            // The bracketed part names the browser tool and its JSON arguments; the assertions
            // below expect exactly one ToolResult from this turn.
            chat.repo.send(chat.sessionId, """打开 [browser {"action":"navigate","url":"$page"}]""")
            chat.awaitIdle()
            val result = chat.stored().filterIsInstance<ToolResult>().single()
            // The output is passed as the message, so a failed check prints what the tool
            // returned.
            assertTrue(result.output, result.success && "\"title\":\"加法\"" in result.output)
            // The last stored item is the reply built from the tool output, prefixed with 工具结果：.
            assertEquals("工具结果：" + result.output, (chat.stored().last() as AssistantText).text)
            // The tab's text is the title and the body text joined by one space.
            assertEquals("加法 二加三等于五", inApp.text())
        } finally {
            chat.close()
        }
    }

    @Test
    fun theBuiltInMcpServersReadTextToolReturnsTheStandInTabsText() {
        // Tool names are read from each entry of tools/list; the message prints the whole list if
        // one is missing.
        val tools = mcp("tools/list", "{}")["tools"]!!.jsonArray.map { it.jsonObject["name"]!!.jsonPrimitive.content }
        assertTrue(tools.toString(), "browser_navigate" in tools && "browser_read_text" in tools)
        mcp("tools/call", """{"name":"browser_navigate","arguments":{"url":"$page"}}""")
        val read = mcp("tools/call", """{"name":"browser_read_text","arguments":{}}""")
        // The first content item of browser_read_text carries the same title-plus-body text that
        // inApp.text() returns in the chat test.
        assertEquals("加法 二加三等于五", read["content"]!!.jsonArray[0].jsonObject["text"]!!.jsonPrimitive.content)
    }
}
