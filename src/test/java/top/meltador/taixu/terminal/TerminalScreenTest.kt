package top.meltador.taixu.terminal

import android.content.ClipData
import android.content.ClipboardManager
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.lifecycle.ViewModelProvider
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import top.meltador.taixu.MainActivity
import top.meltador.taixu.TaiXuApplication
import top.meltador.taixu.screen.*
import unnamed.KeyboardState

/** The terminal screen from the program's start: opened from Home's quick action, typed into. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class TerminalScreenTest {
    private val app = RuntimeEnvironment.getApplication() as TaiXuApplication

    @After
    fun shutDown() = runBlocking { app.sessionManager.shutdownAll() }

    @Test
    fun theTerminalOpensFromTheStartAndShowsWhatATypedCommandPrints() {
        val activity = startApp(setupDone = false)
        waitFor(activity, "setup screen", false) { "开始使用" in it }
        tapThrough(activity, "开始使用", "跳过")
        waitFor(activity, "navigation", false) { "开始使用" !in it }

        tapThrough(activity, "终端")
        waitFor(activity, "terminal with a prompt", false) { "终端" in it && it.any { line -> line.trimEnd().endsWith("$") || line.trimEnd().endsWith("#") } }

        // Typed as a user does: the text into the input field, then the keyboard's send key.
        // A slip corrected before sending reaches the shell as DEL and the new text.
        val input = shown(activity).single { it is EditText } as EditText
        input.setText("echo ho")
        idle()
        input.setText("echo hi")
        input.onEditorAction(EditorInfo.IME_ACTION_SEND)
        val shown = waitFor(activity, "the command's output", false) { "hi" in it }
        screenshot(activity, "terminal")
        assertTrue(shown.containsAll(listOf("复制", "粘贴", "ESC", "Ctrl+C")))

        // A key of the key bar types its command: "cd .." runs at once, from the distro's /root to its root.
        click(activity, "cd ..")
        input.setText("pwd; ls /")
        input.onEditorAction(EditorInfo.IME_ACTION_SEND)
        val root = waitFor(activity, "the distro's root", false) { "workspace" in it.joinToString(" ").substringAfter("# pwd; ls /", "") }
            .joinToString(" ").substringAfter("# pwd; ls /")
        assertTrue(root, root.trimStart().startsWith("/ ") && "root" in root.split(" ") && "home" !in root.split(" "))
    }

    /** The terminal opened from the start, with a prompt showing. */
    private fun openTerminal(): MainActivity {
        val activity = startApp(setupDone = false)
        waitFor(activity, "setup screen", false) { "开始使用" in it }
        tapThrough(activity, "开始使用", "跳过")
        waitFor(activity, "navigation", false) { "开始使用" !in it }
        tapThrough(activity, "终端")
        waitFor(activity, "terminal with a prompt", false) { it.any { line -> line.trimEnd().endsWith("$") || line.trimEnd().endsWith("#") } }
        return activity
    }

    private fun send(activity: MainActivity, text: String) {
        val input = shown(activity).single { it is EditText } as EditText
        input.setText(text)
        input.onEditorAction(EditorInfo.IME_ACTION_SEND)
    }

    @Test
    fun keysSentAfterTheShellExitedShowTheErrorAndTheSessionIsReconnected() {
        val activity = openTerminal()
        val vm = ViewModelProvider.create(activity, activity.defaultViewModelProviderFactory)[KeyboardState::class]
        val ended = vm.activeSession()!!.session
        send(activity, "exit")
        val deadline = System.currentTimeMillis() + 60_000
        while (ended.isAlive()) {
            check(System.currentTimeMillis() < deadline) { "the shell did not exit" }
            idle()
            Thread.sleep(20)
        }
        // The ended shell takes no key: the screen shows the write's error and the way to reconnect, the keys off.
        click(activity, "Ctrl+D")
        click(activity, "Ctrl+Z")
        val shown = waitFor(activity, "the error and its button", false) { "重新连接" in it && it.any { line -> line.contains("closed") || line.contains("pipe") } }
        println("[terminal ended] " + shown.joinToString(" | "))
        assertFalse(button(activity, "ESC").isEnabled)

        click(activity, "重新连接")
        waitFor(activity, "a prompt again", false) { "重新连接" !in it && it.any { line -> line.trimEnd().endsWith("#") } }
        send(activity, "echo back")
        waitFor(activity, "the live session's output", false) { "back" in it }
        assertTrue(vm.sessionManager.sessionsFlow.value.all { it.session.isAlive() })
    }

    @Test
    fun theClipboardsTextIsPastedIntoTheSession() {
        val activity = openTerminal()
        val clipboard = activity.getSystemService(ClipboardManager::class.java)!!
        clipboard.setPrimaryClip(ClipData.newPlainText("plain text", "echo pasted-text"))
        click(activity, "粘贴")
        // The pasted text waits on the command line (bracketed when the shell asked for it) until it is sent.
        waitFor(activity, "the pasted command line", false) { it.any { line -> line.trimEnd().endsWith("echo pasted-text") } }
        send(activity, "")
        waitFor(activity, "its output", false) { "pasted-text" in it }
    }
}
