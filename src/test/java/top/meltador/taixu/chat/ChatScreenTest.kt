package top.meltador.taixu.chat

import android.content.Context
import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import android.view.ViewGroup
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
import standin.StandInProvider
import top.meltador.taixu.MainActivity
import top.meltador.taixu.TaiXuApplication
import unnamed.ChatRepository2
import unnamed.UpsertRequest

/** The chat with an agent from the program's start: its tab, a message sent and the model's reply. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class ChatScreenTest {
    private val app = RuntimeEnvironment.getApplication() as TaiXuApplication
    private val provider = StandInProvider().start()

    @After
    fun close() = provider.stop()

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

    // The start with setup done and the active profile on the stand-in provider; the chat tab, [text] sent, its reply shown.
    private fun chatWithReplyTo(text: String): MainActivity {
        app.getSharedPreferences("settings", Context.MODE_PRIVATE).edit()
            .putBoolean("auto_check_update", false).putBoolean("setup_complete", true).commit()
        val repo = app.component.chatRepository2.get() as ChatRepository2
        repo.contactRepository.upsert(
            UpsertRequest("p1", "本机", "OpenAI", "stand-in-model", provider.baseUrl, "sk-test", 0, null, null, null, null, null, null, null, "", false, true, false, false),
        )
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor(activity, "navigation") { "智能体" in it }
        click(activity, "智能体")
        waitFor(activity, "the chat") { "发送" in it }
        send(activity, text)
        waitFor(activity, "the reply") { "回声：$text" in it }
        return activity
    }

    private fun send(activity: MainActivity, text: String) {
        (shown(activity).first { it is EditText } as EditText).setText(text)
        shadowOf(Looper.getMainLooper()).idle()
        click(activity, "发送")
    }

    @Test
    fun aMessageSentInTheChatTabShowsTheModelsReplyInANewSession() {
        val activity = chatWithReplyTo("你好")
        val chat = texts(activity)
        screenshot(activity, "chat")
        // The new session holds the message and the reply, and the input is empty again.
        assertEquals(listOf("你好", "回声：你好"), chat.filter { it == "你好" || it == "回声：你好" })
        assertEquals("新会话", chat[chat.indexOf("智能体") + 1])
        assertEquals("", (shown(activity).first { it is EditText } as EditText).text.toString())

        // The context panel: the session's context report against the window, by part.
        click(activity, "上下文")
        val panel = waitFor(activity, "the context panel") { "系统提示词" in it }
        screenshot(activity, "chat-context")
        assertTrue(panel.containsAll(listOf("工具定义", "规则", "技能", "对话")))
        assertTrue(panel.any { it.endsWith("/ 128K tokens") })
    }

    @Test
    fun aMessageEditedFromItsMenuIsSentAgainInItsPlace() {
        val activity = chatWithReplyTo("你好")
        click(activity, "你好")
        waitFor(activity, "the message's menu") { "编辑后重发" in it }
        click(activity, "编辑后重发")
        waitFor(activity, "the edit dialog") { "新的内容" in it }
        (shown(activity).last { it is EditText } as EditText).setText("再说一次")
        shadowOf(Looper.getMainLooper()).idle()
        click(activity, "发送")
        val chat = waitFor(activity, "the new reply") { "回声：再说一次" in it && "回声：你好" !in it }
        screenshot(activity, "chat-resent")
        assertEquals(listOf("再说一次", "回声：再说一次"), chat.filter { it == "你好" || it == "再说一次" || it.startsWith("回声：") })
    }

    @Test
    fun aCommandTheModelAsksForRunsOnceApprovedAndARefusedOneDoesNot() {
        val activity = chatWithReplyTo("你好")
        val workspace = (app.component.chatRepository2.get() as ChatRepository2).networkClient.workspaceDir
        send(activity, "[run echo 已运行]")
        waitFor(activity, "the approval") { "需要你的批准：base" in it }
        click(activity, "批准")
        val approved = waitFor(activity, "the command's output in the reply") { texts -> texts.any { it.startsWith("工具结果：已运行") } }
        screenshot(activity, "chat-approved")
        assertTrue("批准" !in approved)

        send(activity, "[run touch refused.txt]")
        waitFor(activity, "the second approval") { "需要你的批准：base" in it }
        click(activity, "拒绝")
        waitFor(activity, "the refusal in the reply") { "工具结果：用户拒绝了该工具操作。请尊重用户决定，并选择不需要该权限的替代方案。" in it }
        assertTrue(!File(workspace, "refused.txt").exists())
    }
}
