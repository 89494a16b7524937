/*
 * Tests the running app: the MCP server is up from the start, and the web-chat setting starts and
 * stops the gateway. It also drives the MCP settings screen, adding the stdio server script and
 * showing a server whose command fails. get sends plain GETs with an optional bearer token, and
 * waitFor polls a condition against a 60-second deadline. Servers saved on screen are read back
 * from the app's database through MessageRepository.
 */
package top.meltador.taixu.mcp

import android.widget.Switch
import java.io.File
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import top.meltador.taixu.MainActivity
import top.meltador.taixu.TaiXuApplication
import top.meltador.taixu.core.model.McpServerConfig
import top.meltador.taixu.screen.*
import uihost.NodeView
import unnamed.ApiTokenStore
import unnamed.MessageRepository

/** The MCP parts of the program's start, and the MCP settings screen. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class McpSettingsTest {
    private val app = RuntimeEnvironment.getApplication() as TaiXuApplication
    private val http = HttpClient.newHttpClient()

    private fun get(port: Int, path: String, token: String? = null): HttpResponse<String> {
        val request = HttpRequest.newBuilder(URI("http://127.0.0.1:$port$path"))
        if (token != null) request.header("Authorization", "Bearer $token")
        return http.send(request.build(), HttpResponse.BodyHandlers.ofString())
    }

    /**
     * Polls every 10 ms for up to 60 s and fails with "no <what>"; this overload takes a plain
     * condition rather than shown texts.
     */
    private fun waitFor(what: String, condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 60_000
        while (!condition()) {
            if (System.currentTimeMillis() > deadline) throw AssertionError("no $what")
            Thread.sleep(10)
        }
    }

    @Test
    fun theStartRunsTheMcpServerAndTheWebChatSettingRunsTheGateway() {
        // The application started the server already, so its port is read without calling start.
        val port = app.mcpServerHolder.port
        assertTrue(port in 8787..8796)
        assertEquals("""{"ok":true}""", get(port, "/health").body())

        runBlocking { app.settingsDataStore.setWebChatEnabled(true) }
        // The gateway starts after the setting changes, and a port of 0 means it is not running,
        // so the test polls.
        waitFor("gateway") { app.webGatewayPort != 0 }
        // The pairing code is used as the bearer token for /conversations.
        val code = app.webGateway.pairingState.value.code
        assertEquals(200, get(app.webGatewayPort, "/conversations", code).statusCode())

        runBlocking { app.settingsDataStore.setWebChatEnabled(false) }
        waitFor("gateway stopped") { app.webGatewayPort == 0 }
        // Turning web chat off also clears the pairing code.
        assertEquals(null, app.webGateway.pairingState.value.code)
    }

    // The start, setup done, then MCP settings by taps (设置, 智能体与生态, MCP 协议生态与服务).
    private fun openMcpSettings(): MainActivity {
        val activity = startApp()
        tapThrough(activity, "设置", "智能体与生态", "MCP 协议生态与服务")
        waitFor(activity, "MCP settings") { "MCP 服务" in it }
        return activity
    }

    @Test
    fun addingTheStandInServerInMcpSettingsShowsItOnlineWithItsTools() {
        val activity = openMcpSettings()

        click(activity, "添加")
        waitFor(activity, "editor") { "添加 MCP 服务" in it }
        type(activity, "名称", "Demo")
        type(activity, "描述", "stdio 示例服务")
        type(activity, "启动命令", "python3")
        // The path is absolute so it resolves wherever the server is launched from.
        type(activity, "参数（每行一个）", File("stubs/mcp/stand-in-mcp-server.py").absolutePath)
        click(activity, "保存")
        // After saving, the server appears with its name and an online status.
        waitFor(activity, "the server online") { "Demo" in it && "在线" in it }
        screenshot(activity, "mcp-settings")

        click(activity, "Demo")
        val details = waitFor(activity, "its tools") { "已注册工具 (2):" in it }
        // The details scroll down to the tools.
        shown(activity).filterIsInstance<NodeView>().filter { it.scrollAxis == 1 }.forEach { it.scrollTo(0, Int.MAX_VALUE) }
        screenshot(activity, "mcp-server-details")
        assertTrue(details.containsAll(listOf("echo", "add")))
        // The server is kept in the app's database.
        assertEquals(listOf("Demo"), MessageRepository(app.database.messageQueryDao(), ApiTokenStore()).servers.value.map { it.name })
    }

    @Test
    fun aServerThatCannotStartShowsOfflineWithTheProbeFailureAndTurnedOffStaysOff() {
        // Saved before the screen opens, so the server is listed at once; false exits without
        // answering MCP.
        runBlocking { app.mcpServers.save(McpServerConfig("broken", "Broken", command = "false")) }
        val activity = openMcpSettings()
        waitFor(activity, "the server offline") { "Broken" in it && "离线" in it }

        click(activity, "Broken")
        waitFor(activity, "its details") { "探测工具" in it }
        click(activity, "探测工具")
        waitFor(activity, "the probe failure") { texts -> texts.any { it.startsWith("探测失败: ") } }
        // Closes the details dialog so the list and its switch are reachable.
        click(activity, "关闭")

        // single fails unless exactly one Switch is shown.
        tap(shown(activity).filterIsInstance<Switch>().single())
        waitFor(activity, "the server off") { "已停用" in it }
        // single also requires the database to hold just this one server.
        assertFalse(MessageRepository(app.database.messageQueryDao(), ApiTokenStore()).servers.value.single().enabled)
    }
}
