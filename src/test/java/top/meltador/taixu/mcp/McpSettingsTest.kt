package top.meltador.taixu.mcp

import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import top.meltador.taixu.TaiXuApplication

/** The MCP parts of the program's start, and the MCP settings screen. */
@RunWith(RobolectricTestRunner::class)
class McpSettingsTest {
    private val app = RuntimeEnvironment.getApplication() as TaiXuApplication
    private val http = HttpClient.newHttpClient()

    private fun get(port: Int, path: String, token: String? = null): HttpResponse<String> {
        val request = HttpRequest.newBuilder(URI("http://127.0.0.1:$port$path"))
        if (token != null) request.header("Authorization", "Bearer $token")
        return http.send(request.build(), HttpResponse.BodyHandlers.ofString())
    }

    private fun waitFor(what: String, condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition()) {
            if (System.currentTimeMillis() > deadline) throw AssertionError("no $what")
            Thread.sleep(10)
        }
    }

    @Test
    fun theStartRunsTheMcpServerAndTheWebChatSettingRunsTheGateway() {
        val port = app.mcpServerHolder.port
        assertTrue(port in 8787..8796)
        assertEquals("""{"ok":true}""", get(port, "/health").body())

        runBlocking { app.settingsDataStore.setWebChatEnabled(true) }
        waitFor("gateway") { app.webGatewayPort != 0 }
        val code = app.webGateway.pairingState.value.code
        assertEquals(200, get(app.webGatewayPort, "/conversations", code).statusCode())

        runBlocking { app.settingsDataStore.setWebChatEnabled(false) }
        waitFor("gateway stopped") { app.webGatewayPort == 0 }
        assertEquals(null, app.webGateway.pairingState.value.code)
    }
}
