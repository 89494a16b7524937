/*
 * Drives the pages under the agent and ecosystem settings with taps from a fresh start. It checks
 * that what these pages store changes later behaviour: the chat's system prompt, skills and quick
 * phrases, the usage statistics, and the system settings intents from the keep-alive guide. Tests
 * seed tables through sql and register a profile aimed at provider.baseUrl through page. They then
 * read back what the app sent from provider.requests. chatSystemPrompt expects a page to be
 * reached already, because it starts with a tap on the chat tab.
 */
package top.meltador.taixu.settings

import android.content.Context
import android.provider.Settings
import android.widget.EditText
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowBuild
import standin.StandInProvider
import top.meltador.taixu.MainActivity
import top.meltador.taixu.TaiXuApplication
import top.meltador.taixu.harness.AssistantText
import top.meltador.taixu.screen.*
import unnamed.ChatRepository2
import unnamed.SQLiteConnection
import unnamed.UpsertRequest

/** The pages under Settings → 智能体与生态, reached by taps from the start. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AgentPagesTest {
    private val app = RuntimeEnvironment.getApplication() as TaiXuApplication
    /**
     * Started when the instance is built. JUnit makes a new instance for each test, so close stops
     * the provider that this test started.
     */
    private val provider = StandInProvider().start()
    /**
     * Fetched again from the component on every access, then cast.
     */
    private val repo get() = app.component.chatRepository2.get() as ChatRepository2

    @After
    fun close() = provider.stop()

    private fun sql(sql: String, vararg args: String) {
        app.database.perform(false, true) { connection ->
            val statement = (connection as SQLiteConnection).prepare(sql)
            try {
                args.forEachIndexed { i, value -> statement.bindText(i + 1, value) }
                statement.step()
            } finally {
                statement.close()
            }
        }
    }

    // The start, at the page of [row] under Settings → 智能体与生态, with the active profile on the stand-in provider.
    /** Whether the stored skill [id] is on: the switch's tap is kept on the IO thread. */
    private fun skillOn(id: String) = app.database.perform(true, false) { connection ->
        val statement = (connection as SQLiteConnection).prepare("SELECT isEnabled FROM agent_skills WHERE id = ?")
        // Reads the only column of the first matching row. Only a stored 1 counts as on.
        try {
            statement.bindText(1, id)
            statement.step()
            statement.getLong(0) == 1L
        } finally {
            statement.close()
        }
    } as Boolean

    /**
     * Upserts profile "p1" on the provider's base URL, then walks 设置 → 智能体与生态 → [row]. It waits
     * until [shows] is visible, so the caller starts on a loaded page.
     */
    private fun page(row: String, shows: String): MainActivity {
        repo.contactRepository.upsert(
            UpsertRequest("p1", "本机", "OpenAI", "stand-in-model", provider.baseUrl, "sk-test", 0, null, null, null, null, null, null, null, "", false, true,
                false, false),
        )
        val activity = startApp()
        tapThrough(activity, "设置", "智能体与生态", row)
        waitFor(activity, "the page of $row") { shows in it }
        return activity
    }

    // The chat tab: [text] sent in a new session and its reply shown; the system prompt of the request.
    private fun chatSystemPrompt(activity: MainActivity, text: String): String {
        tapThrough(activity, "智能体")
        // Once 发送 is visible, the first EditText shown is taken as the message field.
        waitFor(activity, "the chat") { "发送" in it }
        (shown(activity).first { it is EditText } as EditText).setText(text)
        idle()
        click(activity, "发送")
        // The test expects the reply to be 回声： followed by the sent text, so this wait confirms
        // the round trip finished.
        waitFor(activity, "the reply") { "回声：$text" in it }
        // The last recorded request is the one just sent. Its first message is read as the system
        // prompt.
        val messages = provider.requests.last().second["messages"]!!.jsonArray
        return messages[0].jsonObject["content"]!!.jsonPrimitive.content
    }

    @Test
    fun theAgentSettingsAreKeptAndTheNextRunFollowsThem() {
        val activity = page("Agent 执行与上下文", "最大工具轮数")
        type(activity, "自定义系统提示词", "回答前先列出计划")
        click(activity, "保存提示词")
        toggle(activity, "思考流")
        // One tap on "-" is expected to leave agent_max_consecutive_failures at 2. The wait below
        // also checks that 思考流 turned agent_thinking_stream off.
        click(activity, "-")
        screenshot(activity, "agent-settings")
        val prefs = app.getSharedPreferences("settings", Context.MODE_PRIVATE)
        waitFor(activity, "the settings kept") { prefs.getInt("agent_max_consecutive_failures", 0) == 2 && !prefs.getBoolean("agent_thinking_stream", true) }

        // The saved custom prompt is expected at the very end of the system prompt.
        assertTrue(chatSystemPrompt(activity, "你好").endsWith("回答前先列出计划"))
        val session = repo.groupRepository.groupDao.latestSession()!!.id
        // With the thinking stream off, the single assistant reply in the latest session must have
        // no reasoning content.
        val reply = runBlocking { repo.loadSessionItems(session) }.filterIsInstance<AssistantText>().single()
        assertNull(reply.reasoningContent)
    }

    @Test
    fun aSkillTurnedOffOnTheSkillsPageLeavesANewChatsSystemPromptAndAnAddedOneJoinsIt() {
        // Both skills start enabled. The third placeholder fills description, which the prompt
        // lists as "- name：description".
        val skill = "INSERT INTO agent_skills (id, name, description, systemPrompt, iconName, isEnabled, isBuiltin, isImmutable, category) " +
            "VALUES (?, ?, ?, '', '', 1, 0, 0, '')"
        sql(skill, "review", "审查", "审查代码")
        sql(skill, "translate", "翻译", "翻译文档")
        val activity = page("Skills 与插件", "审查")
        toggle(activity, "审查")
        // The next chat is built from the stored row, not from the switch on screen, so the wait
        // polls skillOn.
        waitFor(activity, "审查 off") { !skillOn("review") }
        click(activity, "新建 Skill")
        type(activity, "名称", "测试")
        type(activity, "描述", "编写单元测试")
        click(activity, "保存")
        waitFor(activity, "the new skill") { "编写单元测试" in it }
        screenshot(activity, "agent-skills")

        val prompt = chatSystemPrompt(activity, "你好")
        // The disabled skill must be absent from the prompt, while the remaining seeded skill and
        // the one just created must both be listed.
        assertTrue(prompt.contains("- 翻译：翻译文档") && prompt.contains("- 测试：编写单元测试"))
        assertFalse(prompt.contains("审查"))

        // Goes back to turn 审查 on again. A new session is opened so that the next prompt is built
        // with the restored skill.
        tapThrough(activity, "设置", "智能体与生态", "Skills 与插件")
        waitFor(activity, "the skills page") { "审查" in it }
        toggle(activity, "审查")
        waitFor(activity, "审查 on") { skillOn("review") }
        tapThrough(activity, "智能体", "新会话")
        assertTrue(chatSystemPrompt(activity, "再见").contains("- 审查：审查代码"))
    }

    @Test
    fun aQuickPhraseAddedOnItsPageShowsOnTheChatsEmptyPage() {
        // Emptied first, so any phrase on the chat's empty page comes from this test.
        sql("DELETE FROM quick_phrases")
        val activity = page("快捷短语与常用指令", "＋ 新增")
        click(activity, "＋ 新增")
        type(activity, "名称", "解释报错")
        type(activity, "短语内容", "请解释下面的报错")
        click(activity, "保存")
        waitFor(activity, "the phrase listed") { "解释报错" in it }
        screenshot(activity, "quick-phrases")

        tapThrough(activity, "智能体")
        val chat = waitFor(activity, "the chat's empty page") { "发送" in it && "解释报错" in it }
        assertTrue(chat.any { it.startsWith("向智能体说点什么吧") })
    }

    @Test
    fun theStatsPageRanksTheModelsByTokensAndCountsTheSessionsPerDay() {
        // Only inputTokens differ. deepseek-chat gets 300 and gpt-4o gets 100 + 500 = 600, so
        // gpt-4o must rank first.
        val usage = "INSERT INTO harness_usage (id, sessionId, modelId, inputTokens, outputTokens, reasoningTokens, cacheReadTokens, cacheWriteTokens, " +
            "adjustment, createdAt) VALUES (?, 's', ?, ?, 0, 0, 0, 0, 0, 0)"
        sql(usage, "u1", "deepseek-chat", "300")
        sql(usage, "u2", "gpt-4o", "100")
        sql(usage, "u3", "gpt-4o", "500")
        val now = System.currentTimeMillis()
        // Both sessions are created at the current time, so today's date is expected with a count
        // of 2.
        val session = "INSERT INTO harness_sessions (id, title, createdAt, updatedAt, workspace, projectType, approvalMode) VALUES (?, '', ?, 0, '', '', '')"
        sql(session, "s1", now.toString())
        sql(session, "s2", now.toString())
        // Formatted as yyyy-MM-dd in the JVM's default time zone, to match the page's day label.
        val today = java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.ROOT).format(java.util.Date(now))
        val activity = page("数据统计与用量分析", "Token 消耗")
        val stats = waitFor(activity, "the rankings") { "gpt-4o" in it }
        screenshot(activity, "stats")
        // filter keeps the on-screen order, so this checks the ranking and not only that both
        // names are present.
        assertEquals(listOf("gpt-4o", "deepseek-chat"), stats.filter { it == "gpt-4o" || it == "deepseek-chat" })
        assertEquals(listOf("600", "300", today, "2"), stats.filter { it in setOf("600", "300", today, "2") })
    }

    @Test
    fun eachTopicOfTheKeepAliveGuideOpensItsSystemSettingsPage() {
        val activity = startApp()
        tapThrough(activity, "设置", "系统与开发", "保活权限引导")
        waitFor(activity, "the keep-alive guide") { "后台保活与权限设置" in it && "前往设置" in it }
        screenshot(activity, "permission-guide")
        // Each topic is opened in turn, and its 前往设置 tap is read back as the next intent in
        // Robolectric's queue of started activities.
        val opened = listOf("自启动", "电池优化", "悬浮窗", "通知与前台服务").map { topic ->
            click(activity, topic)
            click(activity, "前往设置")
            shadowOf(app).nextStartedActivity.action
        }
        assertEquals(
            listOf(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS,
                Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Settings.ACTION_APP_NOTIFICATION_SETTINGS),
            opened,
        )
        // Locking the task is done in the recent apps: its steps have no settings page.
        click(activity, "后台锁定")
        assertFalse("前往设置" in texts(activity))
    }

    @Test
    fun theKeepAliveGuideShowsTheDevicesMakerWithItsTips() {
        // The manufacturer is set before the app starts, so the guide picks it up when the page is
        // built.
        ShadowBuild.setManufacturer("Xiaomi")
        val activity = startApp()
        tapThrough(activity, "设置", "系统与开发", "保活权限引导")
        val guide = waitFor(activity, "the maker's tips") { "小米 / 红米 (xiaomi)" in it }
        screenshot(activity, "permission-guide-vendor")
        assertTrue("当前适配厂商机型" in guide && "2. 开启「太墟」自启动" in guide)
    }
}
