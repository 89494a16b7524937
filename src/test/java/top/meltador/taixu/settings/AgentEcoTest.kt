/*
 * Seeds the database with one model profile, two skills and three quick phrases. It then opens the
 * agent and ecosystem settings page from the settings tab and checks the counts and section titles
 * shown there. The rows are written through the sql helper before startApp builds the activity, so
 * the page reads this state when it first loads. Once the counts show, a tap on the local LLM row
 * must lead to the page that offers GGUF import.
 */
package top.meltador.taixu.settings

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import top.meltador.taixu.TaiXuApplication
import top.meltador.taixu.screen.*
import unnamed.ContactRepository
import unnamed.SQLiteConnection
import unnamed.UpsertRequest

/** The agent and ecosystem settings page, reached by taps from the settings tab. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AgentEcoTest {
    private val app = RuntimeEnvironment.getApplication() as TaiXuApplication

    /**
     * Runs one statement with each of [args] bound as text to placeholders 1, 2, ... in order. The
     * statement is closed in finally, so a step that throws still releases it.
     */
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

    @Test
    fun thePageCountsTheProfilesAndTheEnabledSkillsAndPhrasesAndOpensTheLocalLlmPage() {
        ContactRepository(app.database.accountDao()).upsert(
            UpsertRequest(null, "deepseek-chat", "DeepSeek", "deepseek-chat", "https://api.deepseek.com/v1", "", 0, null, null, null,
                null, null, null, null, "", false, true, false, false),
        )
        val skill = "INSERT INTO agent_skills (id, name, description, systemPrompt, iconName, isEnabled, isBuiltin, isImmutable, category) " +
            "VALUES (?, ?, '', '', '', ?, 0, 0, '')"
        // Of the two seeded skills only "a" is enabled, so the page is expected to read "1 个技能".
        sql(skill, "a", "审查", "1")
        sql(skill, "b", "翻译", "0")
        // Emptying the table first makes the phrase count depend only on the three rows below.
        // Rows p1 and p3 are enabled, which gives the "2 条已启用" the wait looks for.
        sql("DELETE FROM quick_phrases")
        val phrase = "INSERT INTO quick_phrases (id, title, content, description, iconName, isEnabled, sortOrder, isBuiltin) VALUES (?, ?, '', '', '', ?, 0, 0)"
        sql(phrase, "p1", "解释代码", "1")
        sql(phrase, "p2", "写测试", "0")
        sql(phrase, "p3", "总结", "1")

        val activity = startApp()
        tapThrough(activity, "设置", "智能体与生态")
        // All three counts must show at once. waitFor keeps polling until its deadline because the
        // page fills them in after it loads.
        val page = waitFor(activity, "the counts") { listOf("1 个模型", "1 个技能", "2 条已启用").all(it::contains) }
        screenshot(activity, "agent-eco")
        assertTrue(page.containsAll(listOf("工具与插件生态", "MCP 协议生态与服务", "模型档案与提供商", "本地 LLM")))

        click(activity, "本地 LLM")
        waitFor(activity, "the local LLM page") { "导入 GGUF" in it }
    }
}
