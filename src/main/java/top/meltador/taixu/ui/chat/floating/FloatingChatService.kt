/*
 * Shows the chat in an overlay window. `onCreate` builds a plain view tree, adds it to the
 * `WindowManager` and starts one coroutine that follows the current session's title and messages,
 * rewriting two text views on each change. The send button hands non-blank text to
 * `LambdaDispatcher` kind 7, and `handleInput` posts it through the repository, creating a session
 * when none is current. `onDestroy` cancels the scope before taking the window away.
 */
package top.meltador.taixu.ui.chat.floating

import android.app.Service
import android.content.Intent
import android.graphics.PixelFormat
import android.os.IBinder
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import top.meltador.taixu.R
import top.meltador.taixu.TaiXuApplication
import top.meltador.taixu.harness.AssistantText
import top.meltador.taixu.harness.UserMessage
import unnamed.ChatRepository2
import unnamed.LambdaDispatcher

/**
 * The floating chat: a small window over other apps (an application overlay) that shows the chat's open session (its
 * title and latest messages, as they stream) and sends what is typed into it to that session ([handleInput], through
 * LambdaDispatcher kind 7); with no session open, a new one takes the message. It closes with its close button.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class FloatingChatService : Service() {
    /** Where the window's sends run; cancelled when the service stops. */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    /**
     * The repository is looked up from the app component on every read, so callers copy it into a
     * local once per use.
     */
    private val repository: ChatRepository2
        get() = (application as TaiXuApplication).component.chatRepository2.get() as ChatRepository2

    private var window: View? = null

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        val title = TextView(this).apply { textSize = 15f }
        val lines = TextView(this).apply { textSize = 13f; maxLines = 6 }
        val input = EditText(this).apply { hint = "发消息给智能体" }
        val send = Button(this).apply { text = "发送" }
        val close = Button(this).apply { text = getString(R.string.chat_close) }
        val onSend = LambdaDispatcher(7, this as Any?)
        send.setOnClickListener {
            val text = input.text.toString()
            // Blank text is neither sent nor cleared. Sent text is cleared as soon as `invoke`
            // returns.
            if (text.isNotBlank()) {
                onSend.invoke(text)
                input.setText("")
            }
        }
        close.setOnClickListener { stopSelf() }
        val row = LinearLayout(this).apply {
            orientation = LinearLayout.HORIZONTAL
            // Zero width with weight 1 lets the input take whatever width the two buttons leave.
            addView(input, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
            addView(send)
            addView(close)
        }
        val root = LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(24, 16, 24, 16)
            setBackgroundColor(0xF0FFFFFF.toInt())
            addView(title)
            addView(lines)
            addView(row)
        }
        window = root
        // The window spans the full width and sits at the screen bottom. `FLAG_NOT_TOUCH_MODAL`
        // passes touches outside it to the apps beneath. `TYPE_APPLICATION_OVERLAY` needs the
        // draw-over-other-apps permission.
        val params = WindowManager.LayoutParams(
            WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
            WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL, PixelFormat.TRANSLUCENT,
        ).apply { gravity = Gravity.BOTTOM }
        (getSystemService(WINDOW_SERVICE) as WindowManager).addView(root, params)
        val repository = repository
        scope.launch {
            // `flatMapLatest` drops the previous session's message flow whenever the session id
            // changes. A blank id means no session and yields an empty list.
            val messages = repository.chatDispatcher.sessionIdFlow.flatMapLatest { id ->
                if (id.isBlank()) flowOf(emptyList()) else repository.messageStore.flowFor(id)
            }
            combine(repository.titleFlow, messages) { sessionTitle, shown -> sessionTitle to shown }.collect { (sessionTitle, shown) ->
                title.text = sessionTitle.ifBlank { getString(R.string.chat_new_session) }
                // Only user and assistant text is shown, and `takeLast` applies after filtering.
                // For example, ten messages of which three are other kinds give seven lines, and
                // the last six are kept.
                lines.text = shown.mapNotNull {
                    when (it) {
                        is UserMessage -> "我：" + it.text
                        is AssistantText -> "智能体：" + it.text
                        else -> null
                    }
                }.takeLast(6).joinToString("\n")
            }
        }
    }

    /** Sends [input] on the chat's open session (a new one when none is open). */
    suspend fun handleInput(input: String) {
        val text = input.trim()
        if (text.isEmpty()) return
        val repository = repository
        // A blank current id creates a session with the same fallback title the window shows, and
        // the message goes to the id that call returns.
        val sessionId = repository.chatDispatcher.currentId.value.ifBlank { repository.createSession(getString(R.string.chat_new_session)) }
        repository.send(sessionId, text)
    }

    override fun onDestroy() {
        // The scope is cancelled before the view is removed, so the collector cannot write to a
        // detached view.
        scope.cancel()
        window?.let { (getSystemService(WINDOW_SERVICE) as WindowManager).removeView(it) }
        window = null
        super.onDestroy()
    }
}
