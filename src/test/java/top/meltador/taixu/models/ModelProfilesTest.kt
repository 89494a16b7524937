package top.meltador.taixu.models

import android.content.Context
import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import top.meltador.taixu.ui.navigation.ModelProfilesDestination
import unnamed.ContactRepository
import unnamed.UpsertRequest

/** The model profiles screen, reached from the start, and the profiles' store (harness_models). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class ModelProfilesTest {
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
        var target = shown(activity).last { it is TextView && it !is EditText && it.text.toString() == text }
        while (!target.hasOnClickListeners()) target = target.parent as View
        target.performClick()
    }

    // Types into the field under [label].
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

    private fun profiles() = ContactRepository(app.database.accountDao())

    // The start, setup done, then the model profiles through the navigation bus.
    private fun openModelProfiles(): MainActivity {
        app.getSharedPreferences("settings", Context.MODE_PRIVATE).edit()
            .putBoolean("auto_check_update", false).putBoolean("setup_complete", true).commit()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor(activity, "navigation") { "首页" in it }
        app.globalNavigationBus.navigate(ModelProfilesDestination)
        waitFor(activity, "model profiles") { "模型档案" in it }
        return activity
    }

    @Test
    fun aProfileCreatedAndEditedInTheEditorIsListedAndStored() {
        val activity = openModelProfiles()
        click(activity, "添加")
        waitFor(activity, "editor") { "新增模型档案" in it }
        type(activity, "提供商", "DeepSeek")
        type(activity, "Base URL", "https://api.deepseek.com/v1/")
        type(activity, "API Key（可多个，每行一个）", "sk-one\nsk-two")
        type(activity, "模型", "deepseek-chat")
        type(activity, "温度（0–2，留空用默认）", "0.7")
        type(activity, "最大输出 Token（留空用默认）", "4096")
        click(activity, "保存")
        waitFor(activity, "the profile listed") { "deepseek-chat" in it && "DeepSeek · deepseek-chat" in it }
        screenshot(activity, "model-profiles")

        val stored = profiles().findDefault()!!
        assertEquals(listOf("deepseek-chat", "DeepSeek", "deepseek-chat", "https://api.deepseek.com/v1"),
            listOf(stored.name, stored.provider, stored.model, stored.baseUrl))
        assertEquals("sk-one\nsk-two", stored.secretRef)
        assertEquals(2, stored.apiKeyCount)
        assertEquals(0.7f, stored.temperature)
        assertEquals(null, stored.topP)
        assertEquals(4096, stored.maxTokens)

        // The card opens the same profile in the editor; its edit replaces it.
        click(activity, "DeepSeek · deepseek-chat")
        waitFor(activity, "the profile in the editor") { "编辑模型档案" in it }
        type(activity, "名称（留空则用模型名）", "对话")
        type(activity, "Top P（0–1，留空用默认）", "0.9")
        screenshot(activity, "model-editor")
        click(activity, "保存")
        waitFor(activity, "the edited profile listed") { "对话" in it && "编辑模型档案" !in it }
        val edited = profiles().findById(stored.id)!!
        assertEquals(listOf("对话", 0.9f, 0.7f, stored.createdAt, true), listOf(edited.name, edited.topP, edited.temperature, edited.createdAt, edited.isActive))
    }

    @Test
    fun samplingOutOfRangeIsRefusedAndNothingIsStored() {
        val activity = openModelProfiles()
        click(activity, "添加")
        waitFor(activity, "editor") { "新增模型档案" in it }
        type(activity, "模型", "gpt-4o-mini")
        type(activity, "温度（0–2，留空用默认）", "3")
        click(activity, "保存")
        waitFor(activity, "the refusal") { texts -> texts.any { it.startsWith("温度需在 0 到 2 之间") } }
        assertEquals(null, profiles().findDefault())
    }

    @Test
    fun aNewProfileIsActiveOnlyWhenNoneIsAndSetActiveMovesIt() {
        val repository = profiles()
        fun request(id: String?, model: String) = UpsertRequest(id, model, "OpenAI", model, "https://api.openai.com/v1", "", 0, null, null, null,
            null, null, null, null, "", false, true, false, false)
        val first = repository.upsert(request(null, "a"))
        val second = repository.upsert(request(null, "b"))
        assertTrue(first.isActive)
        assertFalse(second.isActive)
        repository.setActive(second.id)
        assertEquals(second.id, repository.findDefault()!!.id)
        assertFalse(repository.findById(first.id)!!.isActive)
        // Writing a profile again keeps whether it is active.
        assertTrue(repository.upsert(request(second.id, "b2")).isActive)
    }
}
