package top.meltador.taixu.terminal

import android.content.ClipData
import android.content.ClipboardManager
import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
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
import top.meltador.taixu.ui.navigation.TerminalDestination
import unnamed.KeyboardState

/** The terminal screen from the program's start: opened through the navigation bus, typed into. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class TerminalScreenTest {
    private val app = RuntimeEnvironment.getApplication() as TaiXuApplication

    private fun views(v: View): List<View> =
        if (v.visibility != View.VISIBLE) emptyList()
        else listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()

    private fun content(activity: MainActivity) = activity.findViewById<View>(android.R.id.content)!!

    private fun texts(activity: MainActivity): List<String> =
        views(content(activity)).filter { it is TextView && it !is EditText && it.text.isNotEmpty() }.map { (it as TextView).text.toString() }

    private fun waitFor(activity: MainActivity, what: String, condition: (List<String>) -> Boolean): List<String> {
        val deadline = System.currentTimeMillis() + 30_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            val shown = texts(activity)
            if (condition(shown)) return shown
            if (System.currentTimeMillis() > deadline) throw AssertionError("no $what; the screen shows $shown")
            Thread.sleep(20)
        }
    }

    // The view that takes the clicks on [text].
    private fun clickable(activity: MainActivity, text: String): View {
        var target = views(content(activity)).first { it is TextView && it.text.toString() == text }
        while (!target.hasOnClickListeners()) target = target.parent as View
        return target
    }

    private fun click(activity: MainActivity, text: String) = clickable(activity, text).performClick()

    private fun screenshot(activity: MainActivity, name: String) {
        val decor = activity.window.decorView
        val metrics = activity.resources.displayMetrics
        decor.measure(View.MeasureSpec.makeMeasureSpec(metrics.widthPixels, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(metrics.heightPixels, View.MeasureSpec.EXACTLY))
        decor.layout(0, 0, metrics.widthPixels, metrics.heightPixels)
        val bitmap = Bitmap.createBitmap(metrics.widthPixels, metrics.heightPixels, Bitmap.Config.ARGB_8888)
        decor.draw(android.graphics.Canvas(bitmap))
        val file = File("target/screens/$name.png")
        file.parentFile!!.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    @After
    fun shutDown() = runBlocking { app.sessionManager.shutdownAll() }

    @Test
    fun theTerminalOpensFromTheStartAndShowsWhatATypedCommandPrints() {
        app.getSharedPreferences("settings", 0).edit().putBoolean("auto_check_update", false).commit()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor(activity, "setup screen") { "开始使用" in it }
        click(activity, "开始使用")
        waitFor(activity, "navigation") { "开始使用" !in it }

        app.globalNavigationBus.navigate(TerminalDestination())
        waitFor(activity, "terminal with a prompt") { "终端" in it && it.any { line -> line.trimEnd().endsWith("$") || line.trimEnd().endsWith("#") } }

        // Typed as a user does: the text into the input field, then the keyboard's send key.
        // A slip corrected before sending reaches the shell as DEL and the new text.
        val input = views(content(activity)).single { it is EditText } as EditText
        input.setText("echo ho")
        shadowOf(Looper.getMainLooper()).idle()
        input.setText("echo hi")
        input.onEditorAction(EditorInfo.IME_ACTION_SEND)
        val shown = waitFor(activity, "the command's output") { "hi" in it }
        screenshot(activity, "terminal")
        println("[terminal] " + shown.joinToString(" | "))
        assertTrue(shown.containsAll(listOf("复制", "粘贴", "ESC", "Ctrl+C")))

        // A key of the key bar types its command: "cd .." runs at once.
        click(activity, "cd ..")
        input.setText("pwd")
        input.onEditorAction(EditorInfo.IME_ACTION_SEND)
        // pwd's output wraps at the terminal's width.
        waitFor(activity, "the parent folder") { it.joinToString("").substringAfter("# pwd", "").contains("/distros/debianroot@vm") }
    }

    /** The terminal opened from the start, with a prompt showing. */
    private fun openTerminal(): MainActivity {
        app.getSharedPreferences("settings", 0).edit().putBoolean("auto_check_update", false).commit()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor(activity, "setup screen") { "开始使用" in it }
        click(activity, "开始使用")
        waitFor(activity, "navigation") { "开始使用" !in it }
        app.globalNavigationBus.navigate(TerminalDestination())
        waitFor(activity, "terminal with a prompt") { it.any { line -> line.trimEnd().endsWith("$") || line.trimEnd().endsWith("#") } }
        return activity
    }

    private fun send(activity: MainActivity, text: String) {
        val input = views(content(activity)).single { it is EditText } as EditText
        input.setText(text)
        input.onEditorAction(EditorInfo.IME_ACTION_SEND)
    }

    @Test
    fun keysSentAfterTheShellExitedShowTheErrorAndTheSessionIsReconnected() {
        val activity = openTerminal()
        val vm = ViewModelProvider.create(activity, activity.defaultViewModelProviderFactory)[KeyboardState::class]
        val ended = vm.activeSession()!!.session
        send(activity, "exit")
        val deadline = System.currentTimeMillis() + 30_000
        while (ended.isAlive()) {
            check(System.currentTimeMillis() < deadline) { "the shell did not exit" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // The ended shell takes no key: the screen shows the write's error and the way to reconnect, the keys off.
        click(activity, "Ctrl+D")
        click(activity, "Ctrl+Z")
        val shown = waitFor(activity, "the error and its button") { "重新连接" in it && it.any { line -> line.contains("closed") || line.contains("pipe") } }
        println("[terminal ended] " + shown.joinToString(" | "))
        assertFalse(clickable(activity, "ESC").isEnabled)

        click(activity, "重新连接")
        waitFor(activity, "a prompt again") { "重新连接" !in it && it.any { line -> line.trimEnd().endsWith("#") } }
        send(activity, "echo back")
        waitFor(activity, "the live session's output") { "back" in it }
        assertTrue(vm.sessionManager.sessionsFlow.value.all { it.session.isAlive() })
    }

    @Test
    fun theClipboardsTextIsPastedIntoTheSession() {
        val activity = openTerminal()
        val clipboard = activity.getSystemService(ClipboardManager::class.java)!!
        clipboard.setPrimaryClip(ClipData.newPlainText("plain text", "echo pasted-text"))
        click(activity, "粘贴")
        // The pasted text waits on the command line (bracketed when the shell asked for it) until it is sent.
        waitFor(activity, "the pasted command line") { it.any { line -> line.trimEnd().endsWith("echo pasted-text") } }
        send(activity, "")
        waitFor(activity, "its output") { "pasted-text" in it }
    }
}
