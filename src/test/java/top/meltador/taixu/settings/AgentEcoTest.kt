package top.meltador.taixu.settings

import android.content.Context
import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.io.File
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import top.meltador.taixu.MainActivity
import top.meltador.taixu.TaiXuApplication
import top.meltador.taixu.ui.navigation.AgentEcoSettingsDestination
import unnamed.ContactRepository
import unnamed.SQLiteConnection
import unnamed.UpsertRequest

/** The agent and ecosystem settings page, reached from the start through the navigation bus. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AgentEcoTest {
    private val app = RuntimeEnvironment.getApplication() as TaiXuApplication

    private fun views(v: View): List<View> =
        if (v.visibility != View.VISIBLE) emptyList()
        else listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()

    private fun shown(activity: MainActivity) = views(activity.findViewById<View>(android.R.id.content)!!)

    private fun texts(activity: MainActivity) = shown(activity).mapNotNull { (it as? TextView)?.text?.toString()?.takeIf(String::isNotEmpty) }

    private fun waitFor(activity: MainActivity, what: String, condition: (List<String>) -> Boolean): List<String> {
        val deadline = System.currentTimeMillis() + 30_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            val texts = texts(activity)
            if (condition(texts)) return texts
            if (System.currentTimeMillis() > deadline) throw AssertionError("no $what; the screen shows $texts")
            Thread.sleep(10)
        }
    }

    private fun click(activity: MainActivity, text: String) {
        var target: View = shown(activity).first { it is TextView && it.text.toString() == text }
        while (!target.hasOnClickListeners()) target = target.parent as View
        target.performClick()
    }

    private fun screenshot(activity: MainActivity, name: String) {
        val decor = activity.window.decorView
        val metrics = activity.resources.displayMetrics
        decor.measure(View.MeasureSpec.makeMeasureSpec(metrics.widthPixels, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(metrics.heightPixels, View.MeasureSpec.EXACTLY))
        decor.layout(0, 0, metrics.widthPixels, metrics.heightPixels)
        val bitmap = Bitmap.createBitmap(metrics.widthPixels, metrics.heightPixels, Bitmap.Config.ARGB_8888)
        decor.draw(android.graphics.Canvas(bitmap))
        val file = File("target/screens/$name.png")
        file.parentFile!!.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("[$name] " + texts(activity).joinToString(" | "))
    }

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
        sql(skill, "a", "审查", "1")
        sql(skill, "b", "翻译", "0")
        sql("DELETE FROM quick_phrases")
        val phrase = "INSERT INTO quick_phrases (id, title, content, description, iconName, isEnabled, sortOrder, isBuiltin) VALUES (?, ?, '', '', '', ?, 0, 0)"
        sql(phrase, "p1", "解释代码", "1")
        sql(phrase, "p2", "写测试", "0")
        sql(phrase, "p3", "总结", "1")

        app.getSharedPreferences("settings", Context.MODE_PRIVATE).edit()
            .putBoolean("auto_check_update", false).putBoolean("setup_complete", true).commit()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor(activity, "navigation") { "首页" in it }
        app.globalNavigationBus.navigate(AgentEcoSettingsDestination)
        val page = waitFor(activity, "the counts") { listOf("1 个模型", "1 个技能", "2 条已启用").all(it::contains) }
        screenshot(activity, "agent-eco")
        assertTrue(page.containsAll(listOf("工具与插件生态", "MCP 协议生态与服务", "模型档案与提供商", "本地 LLM")))

        click(activity, "本地 LLM")
        waitFor(activity, "the local LLM page") { "导入 GGUF" in it }
    }
}
