package top.meltador.taixu.settings

import android.content.Context
import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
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
import unnamed.AgentSubagentRepository
import top.meltador.taixu.core.model.AgentSubagent
import unnamed.ContactRepository
import unnamed.UpsertRequest

/** The subagent roles page, opened from the agent and ecosystem page reached from the start. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class SubagentSettingsTest {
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
        var target: View = shown(activity).last { it is TextView && it !is EditText && it.text.toString() == text }
        while (!target.hasOnClickListeners()) target = target.parent as View
        target.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun type(activity: MainActivity, label: String, text: String) {
        val all = shown(activity)
        val at = all.indexOfFirst { it is TextView && it !is EditText && it.text.toString() == label }
        (all.drop(at).first { it is EditText } as EditText).setText(text)
        shadowOf(Looper.getMainLooper()).idle()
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

    @Test
    fun aRoleCreatedWithADefaultModelIsListedAndStored() {
        ContactRepository(app.database.accountDao()).upsert(
            UpsertRequest("m1", "deepseek-chat", "DeepSeek", "deepseek-chat", "https://api.deepseek.com/v1", "", 0, null, null, null,
                null, null, null, null, "", false, true, false, false),
        )
        app.getSharedPreferences("settings", Context.MODE_PRIVATE).edit()
            .putBoolean("auto_check_update", false).putBoolean("setup_complete", true).commit()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor(activity, "navigation") { "首页" in it }
        app.globalNavigationBus.navigate(AgentEcoSettingsDestination)
        waitFor(activity, "the agent and ecosystem page") { "子智能体角色" in it }
        click(activity, "子智能体角色")
        waitFor(activity, "the roles page") { "新建角色" in it }

        click(activity, "新建角色")
        waitFor(activity, "the editor") { "默认模型" in it }
        type(activity, "ID", "reviewer")
        type(activity, "名称", "代码审查")
        type(activity, "描述", "审查改动")
        type(activity, "系统提示词", "你是代码审查者")
        click(activity, "跟随当前模型  ▾")
        click(activity, "deepseek-chat")
        waitFor(activity, "the picked model") { "deepseek-chat  ▾" in it }
        screenshot(activity, "subagent-editor")
        click(activity, "创建")

        waitFor(activity, "the new role in the list") { "代码审查" in it && "默认模型" !in it }
        screenshot(activity, "subagents")
        val repository = app.component.agentSubagentRepository.get() as AgentSubagentRepository
        val stored = runBlocking { repository.findSubagent("reviewer") }!!
        assertEquals(listOf("代码审查", "审查改动", "你是代码审查者", "m1"),
            listOf(stored.name, stored.description, stored.systemPrompt, stored.defaultModelId))
    }

    @Test
    fun aRoleEditedUnderAnotherIdReplacesItsRowAndATakenIdCannotBeSaved() {
        val repository = app.component.agentSubagentRepository.get() as AgentSubagentRepository
        runBlocking {
            repository.saveSubagent("a", AgentSubagent("a", "甲", "第一个"))
            repository.saveSubagent("b", AgentSubagent("b", "乙", "第二个"))
        }
        app.getSharedPreferences("settings", Context.MODE_PRIVATE).edit()
            .putBoolean("auto_check_update", false).putBoolean("setup_complete", true).commit()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor(activity, "navigation") { "首页" in it }
        app.globalNavigationBus.navigate(AgentEcoSettingsDestination)
        waitFor(activity, "the agent and ecosystem page") { "子智能体角色" in it }
        click(activity, "子智能体角色")
        waitFor(activity, "the roles") { "甲" in it && "乙" in it }

        click(activity, "甲")
        waitFor(activity, "the editor") { "保存" in it }
        type(activity, "ID", "b")
        waitFor(activity, "the taken ID") { "该 ID 已被其他角色使用" in it }
        var save: View = shown(activity).last { it is TextView && it.text.toString() == "保存" }
        while (!save.hasOnClickListeners()) save = save.parent as View
        assertFalse(save.isEnabled)

        type(activity, "ID", "c")
        click(activity, "保存")
        waitFor(activity, "the list") { "c" in it && "默认模型" !in it }
        val stored = runBlocking { repository.fetchSubagents() }!!
        assertEquals(listOf("b" to "乙", "c" to "甲"), stored.map { it.id to it.name }.sortedBy { it.first })
        assertNull(runBlocking { repository.findSubagent("a") })
    }
}
