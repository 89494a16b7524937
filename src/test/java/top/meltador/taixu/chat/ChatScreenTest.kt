package top.meltador.taixu.chat

import android.content.Context
import android.widget.EditText
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import standin.StandInProvider
import top.meltador.taixu.MainActivity
import top.meltador.taixu.TaiXuApplication
import top.meltador.taixu.screen.*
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
        (shown(activity).first { it is EditText } as EditText).setText(text)
        idle()
        click(activity, "发送")
        waitFor(activity, "the reply") { "回声：$text" in it }
        return activity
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
        idle()
        click(activity, "发送")
        val chat = waitFor(activity, "the new reply") { "回声：再说一次" in it && "回声：你好" !in it }
        screenshot(activity, "chat-resent")
        assertEquals(listOf("再说一次", "回声：再说一次"), chat.filter { it == "你好" || it == "再说一次" || it.startsWith("回声：") })
    }
}
