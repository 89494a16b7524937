/*
 * Builds the prompt service from objects over the fixture's database and checks the API message
 * list that PromptAssembler.prepareMessages makes from a stored seven-item history. Every list
 * starts with a system prompt. Native mode attaches answered tool calls to the assistant message
 * and sends their results as tool-role messages, while JSON text mode turns results into user
 * text. A small context window makes the assembler compact through the same HarnessCompactor and
 * send the summary as a second system message.
 */
package top.meltador.taixu.harness

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import top.meltador.taixu.core.database.ContactDatabaseHelper
import unnamed.AgentContext
import unnamed.AgentSubagentRepository
import unnamed.ApiTokenStore
import unnamed.AppSettings
import unnamed.AttachmentManager
import unnamed.ChatConfig
import unnamed.ChatDraftCache
import unnamed.ChatNotificationService
import unnamed.ChatState
import unnamed.ClientBuilder
import unnamed.ContactSyncer
import unnamed.HarnessCompactor
import unnamed.Logger
import unnamed.MediaStore
import unnamed.MessageRepository
import unnamed.MessageSanitizer
import unnamed.PollManager
import unnamed.PrivilegePromptResolver
import unnamed.PromptAssembler
import unnamed.PromptMode
import unnamed.ToolRegistry2

@RunWith(RobolectricTestRunner::class)
class PromptAssemblerTest {
    private val h = HarnessFixture()
    private val db = h.app.database
    private val agent = AgentContext(h.app.settingsDataStore)
    private val media = MediaStore(h.app)
    /**
     * Passed to the assembler as its prompt source; every dependency is built over the fixture's
     * application, database and JSON helper.
     */
    private val prompts = ChatNotificationService(
        h.app, agent, ChatDraftCache(db.chatRoomDao()),
        ToolRegistry2(db.contactSyncDao(), ContactSyncer(h.app, AppSettings(ClientBuilder()), Logger(h.app, MessageSanitizer()))),
        AttachmentManager(db.draftDao()), AgentSubagentRepository(db.contactDao(), ContactDatabaseHelper(h.app, h.json)),
        MessageRepository(db.messageQueryDao(), ApiTokenStore()), media, ChatState(MutableStateFlow(emptyList()), null),
        PrivilegePromptResolver(h.app, h.app.fileStore, media), PollManager(media),
    )
    private val compactor = HarnessCompactor(h.store, h.json)
    private val assembler = PromptAssembler(compactor, agent, prompts)

    /**
     * The history holds a user message with an image, assistant text with a think block and
     * reasoning, and two tool calls. Only c1 gets a result (r1), and a capability event and a
     * final answer follow.
     */
    private fun store() = runBlocking {
        listOf(
            UserMessage("u1", 1, "读 a.txt", listOf("photo.png")),
            AssistantText("a1", 2, "<think>先想</think>好的", "推理"),
            ToolCall("c1", 3, HarnessTool.READ, buildJsonObject { put("path", JsonPrimitive("a.txt")) }),
            ToolCall("c2", 4, HarnessTool.BASH, buildJsonObject { put("cmd", JsonPrimitive("ls")) }),
            ToolResult("r1", 5, "c1", true, "内容"),
            CapabilityEvent("cap", 6, CapabilityEvent.Kind.SKILL, "Writer"),
            AssistantText("a2", 7, "完成"),
        ).forEach { h.presence.sendMessage("s", it, "main") }
    }

    @Test
    fun nativeModeSendsAnsweredToolCallsOnTheAssistantMessageAndTheirResultsAsToolMessages() = runBlocking {
        store()
        // c2 has no result, and neither it nor the capability event reaches the expected list, so
        // unanswered calls and events are left out.
        val messages = assembler.prepareMessages("s", ChatConfig(), "/ws", "读文件", false)
        assertEquals("system", messages[0].role)
        // The system prompt embeds the workspace path passed in.
        assertTrue(messages[0].content!!.contains("工作区：/ws"))
        assertEquals(
            listOf(
                ApiMessage("user", "读 a.txt"),
                ApiMessage("assistant", "好的", "推理", listOf(ApiToolCall("c1", ApiFunctionCall("read", "{\"path\":\"a.txt\"}")))),
                ApiMessage("tool", "内容", toolCallId = "c1"),
                ApiMessage("assistant", "完成"),
            ),
            messages.drop(1),
        )
    }

    @Test
    fun jsonTextModeSendsToolResultsAsUserMessages() = runBlocking {
        store()
        val messages = assembler.prepareMessages("s", ChatConfig(promptMode = PromptMode.JSON_TEXT, plainUserMessages = true), "/ws", "读文件", false)
        // In this mode the system prompt gains a tool-calling section, since calls are no longer
        // sent natively.
        assertTrue(messages[0].content!!.contains("## 工具调用"))
        assertEquals(
            listOf(
                ApiMessage("user", "读 a.txt", images = listOf("photo.png")),
                ApiMessage("assistant", "好的"),
                ApiMessage("user", "【工具 read 执行结果·成功】\n内容"),
                ApiMessage("assistant", "完成"),
            ),
            messages.drop(1),
        )
    }

    @Test
    fun aHistoryOverTheWindowIsCompactedAndSentAsASummary() = runBlocking {
        store()
        // A window of 80 is small enough for this history to be compacted before sending.
        val messages = assembler.prepareMessages("s", ChatConfig(contextWindow = 80), "/ws", "读文件", false)
        assertEquals("system", messages[1].role)
        // The summary comes second, after the main system prompt, and begins with the first user
        // message.
        assertTrue(messages[1].content!!.startsWith("用户：读 a.txt"))
        // The summary sent is the one the compactor stored, so assembling persists the compaction.
        assertEquals(messages[1].content, compactor.parseCompactionResult("s", "main")!!.summary)
        // The newest message survives compaction as a normal message.
        assertEquals(ApiMessage("assistant", "完成"), messages.last())
    }
}
