/*
 * Checks that collecting capabilities announces each matched skill and MCP server once, as an
 * event in the session's message flow, and that a second identical call adds nothing. One stored
 * skill and two published server configs feed the collector. One server is started through a
 * health checker before collection, so ChatService holds an error for it.
 */
package top.meltador.taixu.harness

import java.io.File
import java.nio.file.Files
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.StandInDistro
import top.meltador.taixu.core.model.McpServerConfig
import unnamed.ApiTokenStore
import unnamed.CapabilityCollector
import unnamed.ChatDispatcher
import unnamed.ChatDraftCache
import unnamed.ChatService
import unnamed.ContactService
import unnamed.Database
import unnamed.MessageRepository
import unnamed.RequestOptions
import unnamed.SearchIndex
import unnamed.ServerHealthChecker
import unnamed.SessionMessageStore
import unnamed.ShellHelper
import unnamed.SkillData
import unnamed.StdioServerLauncher
import unnamed.TableInsertAdapter

@RunWith(RobolectricTestRunner::class)
class CapabilityCollectorTest {
    private val h = HarnessFixture()
    private val db = h.app.database
    private val messages = SessionMessageStore(h.presence, ChatDispatcher())
    private val servers = MessageRepository(db.messageQueryDao(), ApiTokenStore())
    /**
     * File("stubs/bin") is resolved against the working directory, so where the stubs are found
     * depends on the directory the tests run from.
     */
    private val processes = ContactService(StdioServerLauncher(StandInDistro(Files.createTempDirectory("distros").toFile(), File("stubs/bin").absoluteFile), ShellHelper()))
    private val mcp = ChatService(servers, processes, SearchIndex(h.json, processes))
    private val collector = CapabilityCollector(messages, ChatDraftCache(db.chatRoomDao()), servers, mcp)

    @Test
    fun matchedSkillsAndMcpServersAreAnnouncedOncePerSession() = runBlocking {
        db.perform(false, true) {
            TableInsertAdapter(5).O(it as Database, SkillData("s1", "Writer", "写作助手", "写清楚", null, "pen", true, false, false, "text", "/pdf-tools"))
        }
        val github = McpServerConfig("m1", "github", description = "GitHub 仓库")
        // The command "false" exits with failure, so starting this server leaves the error that
        // the last assertion reads from mcp.errors.
        val jira = McpServerConfig("m2", "jira", command = "false", description = "Jira")
        // The configs carry ids m1 and m2, but the events below are keyed by the server names
        // github and jira.
        servers.servers.value = listOf(github, jira)
        ServerHealthChecker(mcp, jira).start()
        val options = RequestOptions(listOf(RequestOptions.Tool("github", "仓库工具")))

        collector.collectCapabilities("s", "s", setOf("pdf-tools", "github", "jira", "仓库工具"), options)
        // This repeats the same session and matches. The three-event assertion fails if any
        // capability is announced a second time.
        collector.collectCapabilities("s", "s", setOf("pdf-tools", "github", "jira", "仓库工具"), options)

        val events = messages.flowFor("s").value.map { it as CapabilityEvent }
        // Ids read kind:session:key. The skill uses its id s1, and servers use their names.
        assertEquals(listOf("skill:s:s1", "mcp:s:github", "mcp:s:jira"), events.map { it.id })
        // Server events take their display name from the config description, not from the server
        // name.
        assertEquals(listOf("Writer", "GitHub 仓库", "Jira"), events.map { it.name })
        assertEquals("写作助手", events[0].detail)
        assertEquals("MCP 工具已挂载（1 个工具，模型可按需调用）", events[1].detail)
        // The expected detail embeds whatever error text ChatService recorded, so the test does
        // not depend on the launcher's wording.
        assertEquals("⚠️ MCP 服务异常：${mcp.errors["jira"]}", events[2].detail)
    }
}
