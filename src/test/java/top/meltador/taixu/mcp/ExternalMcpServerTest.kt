/*
 * Launches two configured MCP servers through the ChatService manager and tests tool listing, a
 * tool call, statuses and stopping. One server is a python3 script speaking MCP over stdio; the
 * other runs the command false, which exits at once. store holds the server list, processes runs
 * the servers, and manager tracks their statuses and active clients. ServerHealthChecker starts
 * one server and returns its tools, and McpServerRefresher with 1 probes every stored server while
 * with 0 it stops them; the @After step also runs the 0 form.
 */
package top.meltador.taixu.mcp

import java.io.File
import java.nio.file.Files
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import standin.StandInDistro
import top.meltador.taixu.core.model.McpServerConfig
import top.meltador.taixu.core.model.McpToolInfo
import unnamed.ChatService
import unnamed.ContactService
import unnamed.JsonFactory
import unnamed.McpServerRefresher
import unnamed.McpServerStore
import unnamed.McpStatus
import unnamed.SearchIndex
import unnamed.ServerHealthChecker
import unnamed.ShellHelper
import unnamed.StdioServerLauncher

class ExternalMcpServerTest {
    /**
     * Distros go in a fresh temp directory, and binaries come from stubs/bin resolved against the
     * working directory.
     */
    private val distro = StandInDistro(Files.createTempDirectory("distros").toFile(), File("stubs/bin").absoluteFile)
    private val processes = ContactService(StdioServerLauncher(distro, ShellHelper()))
    private val store = McpServerStore()
    /**
     * ignoreUnknownKeys lets replies carry fields the parsed models do not declare.
     */
    private val manager = ChatService(store, processes, SearchIndex(JsonFactory.create { ignoreUnknownKeys = true }, processes))
    private val standIn = McpServerConfig(
        "demo", "Demo", command = "python3", args = listOf(File("stubs/mcp/stand-in-mcp-server.py").absolutePath),
    )
    private val broken = McpServerConfig("broken", "Broken", command = "false")

    /**
     * The refresher's result is dropped so the function returns Unit, as JUnit requires.
     */
    @After
    fun stopAll() = runBlocking { McpServerRefresher(manager, 0).run(); Unit }

    @Test
    fun standInServerShowsOnlineWithItsToolsThenTestAllAndStopAll() = runBlocking {
        store.servers.value = listOf(standIn, broken)

        // Tools come back in the server's order, echo then add, each tagged with the server's
        // display name.
        val tools = ServerHealthChecker(manager, standIn).start().getOrThrow().map { it as McpToolInfo }
        assertEquals(listOf("echo", "add"), tools.map { it.name })
        assertEquals("Demo", tools[0].serverName)
        val schema = Json.parseToJsonElement(tools[0].inputSchemaJsonText).jsonObject
        assertEquals("string", schema["properties"]!!.jsonObject["text"]!!.jsonObject["type"]!!.jsonPrimitive.content)
        assertEquals(McpStatus.ONLINE, manager.statuses.value["demo"])
        // The active client's id is "mcp:" plus the server id.
        assertEquals("mcp:demo", manager.activeServers["demo"]!!.clientId)

        val sum = manager.clientFor(standIn).callTool(standIn, "add", buildJsonObject { put("a", JsonPrimitive(2)); put("b", JsonPrimitive(3)) })
        // 2 + 3 comes back as the text "5" in the first content item.
        assertEquals("5", sum!!.jsonObject["content"]!!.jsonArray[0].jsonObject["text"]!!.jsonPrimitive.content)

        assertFalse(ServerHealthChecker(manager, broken).start().isSuccess)
        McpServerRefresher(manager, 1).run()
        // After the probe the map holds exactly these two entries.
        assertEquals(mapOf("demo" to McpStatus.ONLINE, "broken" to McpStatus.OFFLINE), manager.statuses.value)

        McpServerRefresher(manager, 0).run()
        // The 0 refresher stops the running server process.
        assertFalse(processes.isRunning("demo"))
    }
}
