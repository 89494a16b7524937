/*
 * Drives the chat tab of MainActivity under Robolectric with a StandInProvider as the model
 * service, and acts only through the texts and views it shows. It covers sending, editing and
 * resending, approving and refusing commands, switching sessions and models, the branch list,
 * stopping a stream, the floating chat window, the approval mode sheet and the side panels. chat()
 * stores one profile and opens the tab. chatWithReplyTo() also sends a message and waits until its
 * reply is finished, and most tests start from it. Waits go through waitFor over the shown texts,
 * and several tests then cross-check the repository's stored messages or the provider's recorded
 * requests.
 */
package top.meltador.taixu.chat

import android.content.Context
import android.view.View
import android.widget.EditText
import android.widget.TextView
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowSettings
import standin.StandInProvider
import top.meltador.taixu.MainActivity
import top.meltador.taixu.TaiXuApplication
import top.meltador.taixu.screen.*
import top.meltador.taixu.service.AgentForegroundService
import top.meltador.taixu.ui.chat.floating.FloatingChatService
import unnamed.ChatRepository2
import unnamed.ConversationRecord
import unnamed.UpsertRequest

// A reply that streams for about 15 s, so that a busy machine still stops it while it streams.
private val SLOW = "[slow] " + "这是一段需要很久才能说完的话".repeat(10)

/** The chat with an agent from the program's start: its tab, a message sent and the model's reply. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class ChatScreenTest {
    private val app = RuntimeEnvironment.getApplication() as TaiXuApplication
    // The provider is started for each test instance and stopped in close().
    private val provider = StandInProvider().start()

    @After
    fun close() = provider.stop()

    // A getter, so the repository is fetched from the component at each use rather than once at
    // construction.
    private val repo get() = app.component.chatRepository2.get() as ChatRepository2

    // The model argument can hold several comma-separated names, which the picker tests use to
    // offer more than one model from one profile.
    private fun profile(id: String, name: String, model: String) = repo.contactRepository.upsert(
        UpsertRequest(id, name, "OpenAI", model, provider.baseUrl, "sk-test", 0, null, null, null, null, null, null, null, "", false, true, false, false),
    )

    // The start with setup done and the active profile on the stand-in provider, at the chat tab.
    private fun chat(): MainActivity {
        // The profile is stored before startApp, so the app starts with it as the active profile.
        profile("p1", "本机", "stand-in-model")
        val activity = startApp()
        waitFor(activity, "navigation") { "智能体" in it }
        click(activity, "智能体")
        waitFor(activity, "the chat") { "发送" in it }
        return activity
    }

    // The chat tab with [text] sent and its reply shown.
    private fun chatWithReplyTo(text: String): MainActivity {
        val activity = chat()
        send(activity, text)
        // The run has ended when its reply offers 重新生成.
        waitFor(activity, "the reply") { "回声：$text" in it && "重新生成" in it }
        return activity
    }

    private fun type(field: EditText, text: String) {
        field.setText(text)
        idle()
    }

    // The title is the text shown right after 智能体; if 智能体 is missing, indexOf gives -1 and this
    // returns the first shown text.
    private fun title(activity: MainActivity): String = texts(activity).let { it[it.indexOf("智能体") + 1] }

    private fun send(activity: MainActivity, text: String) {
        (shown(activity).first { it is EditText } as EditText).setText(text)
        idle()
        click(activity, "发送")
    }

    @Test
    fun aMessageSentInTheChatTabShowsTheModelsReplyInANewSession() {
        val activity = chatWithReplyTo("你好")
        send(activity, "再来一句")
        // One new session holds both messages and their replies, and the input is empty again.
        val messages = listOf("你好", "回声：你好", "再来一句", "回声：再来一句")
        // The filter keeps only the four expected texts in the order shown, so equality checks
        // their order as well.
        waitFor(activity, "the second reply") { "重新生成" in it && it.filter { text -> text in messages } == messages }
        screenshot(activity, "chat")
        assertEquals("新会话", title(activity))
        // The latest session is the new one the tab created for the first message.
        val session = repo.groupRepository.groupDao.latestSession()!!.id
        val stored = kotlinx.coroutines.runBlocking { repo.loadSessionItems(session) }
        assertEquals(listOf("你好", "再来一句"), stored.filterIsInstance<top.meltador.taixu.harness.UserMessage>().map { it.text })
        // The input field must be empty again after the second send.
        assertEquals("", (shown(activity).first { it is EditText } as EditText).text.toString())

        // The context panel: the session's context report against the window, by part.
        click(activity, "上下文")
        val panel = waitFor(activity, "the context panel") { "系统提示词" in it }
        screenshot(activity, "chat-context")
        assertTrue(panel.containsAll(listOf("工具定义", "规则", "技能", "对话")))
        // The window size is matched only at the end of a line, because the token count in front
        // of it varies.
        assertTrue(panel.any { it.endsWith("/ 128K tokens") })
    }

    @Test
    fun aMessageEditedFromItsMenuIsSentAgainInItsPlace() {
        val activity = chatWithReplyTo("你好")
        // Tapping the message's own text opens its menu.
        click(activity, "你好")
        waitFor(activity, "the message's menu") { "编辑后重发" in it }
        click(activity, "编辑后重发")
        waitFor(activity, "the edit dialog") { "新的内容" in it }
        (shown(activity).last { it is EditText } as EditText).setText("再说一次")
        idle()
        click(activity, "发送")
        val chat = waitFor(activity, "the new reply") { "回声：再说一次" in it && "回声：你好" !in it }
        screenshot(activity, "chat-resent")
        // Only the new pair is left: the original message and its reply were replaced.
        assertEquals(listOf("再说一次", "回声：再说一次"), chat.filter { it == "你好" || it == "再说一次" || it.startsWith("回声：") })
    }

    @Test
    fun aCommandTheModelAsksForRunsOnceApprovedAndARefusedOneDoesNot() {
        val activity = chatWithReplyTo("你好")
        // The workspace directory is read from the repository so the refused command's file can be
        // looked for there.
        val workspace = (app.component.chatRepository2.get() as ChatRepository2).networkClient.workspaceDir
        send(activity, "[run echo 已运行]")
        waitFor(activity, "the approval") { "需要你的批准：base" in it }
        click(activity, "批准")
        val approved = waitFor(activity, "the command's output in the reply") { texts -> texts.any { it.startsWith("工具结果：已运行") } }
        screenshot(activity, "chat-approved")
        // The approve button is gone once the command has run.
        assertTrue("批准" !in approved)

        send(activity, "[run touch refused.txt]")
        waitFor(activity, "the second approval") { "需要你的批准：base" in it }
        click(activity, "拒绝")
        waitFor(activity, "the refusal in the reply") { "工具结果：用户拒绝了该工具操作。请尊重用户决定，并选择不需要该权限的替代方案。" in it }
        // The refused touch must never have created its file.
        assertTrue(!File(workspace, "refused.txt").exists())
    }

    @Test
    fun aSecondSessionIsStartedAndTheFirstOpenedAgainFromTheSessionPanel() {
        val activity = chatWithReplyTo("你好")
        click(activity, "会话")
        waitFor(activity, "the session panel") { "搜索会话" in it }
        click(activity, "重命名")
        waitFor(activity, "the title's field") { "保存" in it }
        // The last EditText is the rename field, not the chat input or the search box.
        type(shown(activity).last { it is EditText } as EditText, "第一个")
        click(activity, "保存")
        waitFor(activity, "the renamed session") { "第一个" in it }
        click(activity, "关闭")
        // After the panel closes, the chat title follows the rename.
        waitFor(activity, "the renamed session's title") { title(activity) == "第一个" }
        click(activity, "新会话")
        waitFor(activity, "the new session") { title(activity) == "新会话" && "回声：你好" !in it }
        send(activity, "第二个")
        waitFor(activity, "the second session's reply") { "回声：第二个" in it }

        click(activity, "会话")
        waitFor(activity, "both sessions") { "第一个" in it && "搜索会话" in it }
        click(activity, "第一个")
        // The first session reopens with its own reply and without the second session's reply.
        val first = waitFor(activity, "the first session") { title(activity) == "第一个" && "回声：你好" in it }
        screenshot(activity, "chat-switched")
        assertTrue("回声：第二个" !in first)
    }

    @Test
    fun theSessionPanelFindsSessionsByTheirTitles() {
        val now = System.currentTimeMillis()
        for ((id, title) in listOf("a" to "部署脚本", "b" to "周报")) {
            // Both sessions are inserted directly into the repository before the app starts, with
            // no profile and an empty workspace path.
            repo.groupRepository.insertSession(ConversationRecord(id, title, now, now, null, null, "", "general", "assisted"))
        }
        val activity = chat()
        click(activity, "会话")
        waitFor(activity, "the session panel") { "部署脚本" in it && "周报" in it }
        type(shown(activity).last { it is EditText } as EditText, "周")
        // Typing 周 leaves out 部署脚本, whose title lacks that character.
        val found = waitFor(activity, "the search's result") { "部署脚本" !in it }
        assertTrue("周报" in found)
        click(activity, "周报")
        waitFor(activity, "the session found") { title(activity) == "周报" && "搜索会话" !in it }
    }

    @Test
    fun aModelPickedInThePickerAnswersTheSessionsNextMessage() {
        val activity = chatWithReplyTo("你好")
        // The second profile is added after the start and offers two models.
        profile("p2", "另一个", "other-model, third-model")
        click(activity, "stand-in-model")
        waitFor(activity, "the model picker") { "另一个" in it && "third-model" in it }
        click(activity, "third-model")
        click(activity, "关闭")
        // Once the picker is closed, the profile name is gone and the chosen model is shown in the
        // chat.
        waitFor(activity, "the session's new model") { "third-model" in it && "另一个" !in it }
        send(activity, "换个模型")
        waitFor(activity, "the reply") { "回声：换个模型" in it }
        // The last request used the model picked for this session.
        assertEquals("third-model", provider.requests.last().second["model"].toString().trim('"'))
    }

    @Test
    fun aModelThePickerFetchesFromTheProviderIsTakenByTheSession() {
        val activity = chatWithReplyTo("你好")
        // Upserting p1 again with two names replaces its model list.
        profile("p1", "本机", "stand-in-model, second-model")
        // The session first runs on the profile's second model, then on one the provider lists.
        click(activity, "stand-in-model")
        waitFor(activity, "the model picker") { "second-model" in it }
        click(activity, "second-model")
        click(activity, "关闭")
        // The session now shows second-model, and the picker with 获取模型 has closed.
        waitFor(activity, "the session's second model") { "second-model" in it && "获取模型" !in it }
        click(activity, "second-model")
        click(activity, "获取模型")
        // listed-model appears under 服务商提供的模型, the list fetched from the provider.
        waitFor(activity, "the provider's models") { "服务商提供的模型" in it && "listed-model" in it }
        click(activity, "listed-model")
        click(activity, "关闭")
        waitFor(activity, "the session's new model") { "listed-model" in it && "服务商提供的模型" !in it }
        send(activity, "用新模型")
        waitFor(activity, "the reply") { "回声：用新模型" in it }
        assertEquals("listed-model", provider.requests.last().second["model"].toString().trim('"'))
    }

    @Test
    fun theBranchListShowsTheMainBranchWithItsRecordsAndToolCalls() {
        val activity = chatWithReplyTo("你好")
        send(activity, "[run echo 已运行]")
        waitFor(activity, "the approval") { "需要你的批准：base" in it }
        click(activity, "批准")
        waitFor(activity, "the command's output in the reply") { texts -> texts.any { it.startsWith("工具结果：已运行") } && "重新生成" in texts }
        val session = repo.groupRepository.groupDao.latestSession()!!.id
        val stored = kotlinx.coroutines.runBlocking { repo.userPresence.loadMessages(session, "main") }
        // This counts the raw records on the main lane up to its leaf, which the branch list must
        // show next to the number of tool calls.
        val records = repo.userPresence.roomStore.loadMessages(session, repo.userPresence.roomStore.dao.findLane(session, "main")!!.leafId).size
        // Opens 会话 and then 分支 in turn.
        tapThrough(activity, "会话", "分支")
        val branches = waitFor(activity, "the branch list") { "当前" in it && "main" in it }
        screenshot(activity, "chat-branches")
        assertTrue(branches.toString(), "已完成" in branches)
        assertTrue(branches.toString(), "$records 条记录 · ${stored.count { it is top.meltador.taixu.harness.ToolCall }} 次工具调用" in branches)
        assertEquals(1, stored.count { it is top.meltador.taixu.harness.ToolCall })
    }

    @Test
    fun stoppingAStreamingReplyEndsTheRun() {
        val activity = chat()
        send(activity, SLOW)
        // The run is still streaming while 停止 is offered and part of the reply is shown.
        waitFor(activity, "the streaming reply") { texts -> "停止" in texts && texts.any { it.startsWith("回声：") } }
        click(activity, "停止")
        val stopped = waitFor(activity, "the stopped run") { "停止" !in it && "发送" in it }
        // The half-second pause and the idle let any late chunk arrive, so the next check shows
        // that the full reply never came.
        Thread.sleep(500)
        idle()
        assertTrue(texts(activity).none { it == "回声：$SLOW" })
        // The user's own message stays shown after the stop.
        assertTrue(stopped.contains(SLOW))
    }

    @Test
    fun theFloatingChatShowsTheOpenSessionAndSendsToIt() {
        val activity = chatWithReplyTo("你好")
        // Without the overlay permission the chat asks for it.
        click(activity, "悬浮窗")
        waitFor(activity, "the permission dialog") { "需要悬浮窗权限" in it }
        click(activity, "取消")
        ShadowSettings.setCanDrawOverlays(true)
        click(activity, "悬浮窗")
        // The chat's run started the agent's foreground service before.
        val intent = generateSequence { shadowOf(app).nextStartedService }.first { it.component!!.className != AgentForegroundService::class.java.name }
        assertEquals(FloatingChatService::class.java.name, intent.component!!.className)
        val service = Robolectric.buildService(FloatingChatService::class.java, intent).create().get()
        val manager = service.getSystemService(Context.WINDOW_SERVICE)
        // The overlay is the last view the service added through the window manager's shadow.
        val window = org.robolectric.shadow.api.Shadow.extract<org.robolectric.shadows.ShadowWindowManagerImpl>(manager).views.last()
        fun windowTexts() = views(window).mapNotNull { (it as? TextView)?.text?.toString() }
        idle()
        // The window shows the open session's reply under the 智能体： prefix.
        assertTrue(windowTexts().any { it.contains("智能体：回声：你好") })
        type(views(window).first { it is EditText } as EditText, "从悬浮窗来")
        // The window's own 发送 button is tapped, not the one in the chat tab.
        tap(views(window).first { it is TextView && it.text == "发送" })
        waitFor(activity, "the reply in the chat") { "回声：从悬浮窗来" in it }
        assertTrue(windowTexts().any { it.contains("智能体：回声：从悬浮窗来") })
        service.onDestroy()
    }

    @Test
    fun theApprovalModeSheetSetsTheSessionsModeAndThePanelsOpenAndClose() {
        val activity = chatWithReplyTo("你好")
        click(activity, "审批模式")
        waitFor(activity, "the approval mode sheet") { "逐项确认" in it && "完全访问" in it }
        click(activity, "逐项确认")
        // The sheet closes at once; the mode is stored on the IO thread.
        waitFor(activity, "the sheet closed and the mode stored") { "完全访问" !in it && repo.groupRepository.groupDao.latestSession()!!.approvalMode == "request" }
        // Each pair is a panel button and a text expected in its panel; the wait also accepts
        // 记忆（0） for every button except 能力.
        for ((button, shown) in listOf("记忆" to "清空草稿板", "能力" to "技能与 MCP", "草稿板" to "记忆（0）")) {
            click(activity, button)
            waitFor(activity, "the panel of $button") { shown in it || ("记忆（0）" in it && button != "能力") }
            click(activity, "关闭")
            // The panel counts as closed when no 关闭 is shown, so the next button is clicked on the
            // chat itself.
            waitFor(activity, "the panel of $button closed") { "关闭" !in it }
        }
    }
}
