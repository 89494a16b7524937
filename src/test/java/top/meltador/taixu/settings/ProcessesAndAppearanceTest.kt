/*
 * Exercises the developer console's list of background processes and the appearance page, each
 * reached by taps from the start through the shared screen helpers. Processes are started directly
 * through the app's ProcessManager before the console opens, so the page must find them already
 * registered; the tests then stop them from the page or let them exit and refresh. The appearance
 * tests pick a theme, a terminal theme and a font size, and check both the rendered text and the
 * stored settings keys. The terminal test opens a new session to read its prompt's colour and
 * size, and shuts the sessions down at the end.
 */
package top.meltador.taixu.settings

import android.content.Context
import android.widget.SeekBar
import android.widget.TextView
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import top.meltador.taixu.MainActivity
import top.meltador.taixu.TaiXuApplication
import top.meltador.taixu.screen.*
import unnamed.ProcessKind
import unnamed.ProcessManager
import unnamed.ShellCommand

/** The developer console's background processes and the appearance page, reached by taps from the settings tab. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class ProcessesAndAppearanceTest {
    /**
     * The application under Robolectric, cast to the app's own class to reach its component,
     * session manager and file paths.
     */
    private val app = RuntimeEnvironment.getApplication() as TaiXuApplication

    // The start with setup done, then the settings tab and the rows [taps], until [title] shows.
    private fun open(title: String, vararg taps: String): MainActivity {
        val activity = startApp()
        tapThrough(activity, "设置", *taps)
        waitFor(activity, title) { title in it }
        return activity
    }

    // The developer console: system and development with the developer diagnostic mode on (kept in the settings).
    private fun console(): MainActivity {
        val activity = open("开发者诊断模式", "系统与开发")
        // The console row is tapped only after this toggle turns developer diagnostic mode on.
        toggle(activity, "开发者诊断模式")
        tapThrough(activity, "开发者控制台")
        waitFor(activity, "the console") { "后台进程" in it }
        assertTrue(app.getSharedPreferences("settings", Context.MODE_PRIVATE).getBoolean("developer_mode", false))
        return activity
    }

    /**
     * Fetched from the app's component and cast on every read, since the component hands it out
     * through get().
     */
    private val processes get() = app.component.processManager.get() as ProcessManager

    @Test
    fun theProcessesPageShowsARunningProcessWithItsLogAndStopsIt() {
        val entry = runBlocking {
            // The shell prints a line, then replaces itself with a long sleep, so the process
            // keeps running while the page reads its log. The !! requires that an entry was
            // registered.
            processes.startProcess("demo-service", ShellCommand("echo 服务已就绪; exec sleep 600"), null, ProcessKind.SERVICE, null, emptyList())!!
        }
        val activity = console()
        // The log line showing proves the page renders the process's output, not only its name.
        val page = waitFor(activity, "the process with its log") { texts -> texts.any { "服务已就绪" in it } }
        screenshot(activity, "processes")
        // Checks the count line, the name and the status line; the status reports the PID as
        // unknown.
        assertTrue(page.containsAll(listOf("1 个活动进程", "demo-service", "运行中 · PID 未知")))

        click(activity, "停止")
        waitFor(activity, "the process gone") { "当前没有登记中的后台进程。" in it }
        // Stopping from the page must end the real process, not only drop it from the list.
        assertFalse(entry.process.isRunning())
    }

    @Test
    fun processesThatExitedLeaveTheListWhenItIsRefreshed() {
        // The process runs in the distro, where the app's workspace folder is /workspace.
        val done = File(app.filesDir, "workspace/done").apply { parentFile!!.mkdirs(); delete() }
        val entry = runBlocking {
            // The loop polls every tenth of a second for the marker file, so the process exits
            // only once the test creates it. The marker is deleted beforehand so a leftover from
            // an earlier run cannot end the loop at once.
            processes.startProcess("waiting", ShellCommand("while [ ! -e /workspace/done ]; do sleep 0.1; done"), null, ProcessKind.SERVICE, null, emptyList())!!
        }
        val activity = console()
        waitFor(activity, "the running process") { "waiting" in it }

        done.createNewFile()
        // Waiting for the exit before tapping refresh makes the refresh see a finished process.
        entry.process.process.waitFor()
        click(activity, "刷新")
        waitFor(activity, "the list emptied") { "当前没有登记中的后台进程。" in it }
        // Removed again so the marker does not carry into later runs.
        done.delete()
    }

    @Test
    fun thePhantomProcessCheckReadsTheSystemSettingsThroughTheShell() {
        val activity = open("幽灵进程限制检测", "系统与开发")
        click(activity, "幽灵进程限制检测")
        // The host has no device_config: the check runs and says it can't tell, and the limit can't be lifted.
        waitFor(activity, "the check's outcome") { "暂时无法检测" in it && "max_phantom_processes：系统默认" in it }
        // The button that lifts the limit stays disabled when the check cannot give an answer.
        assertFalse(button(activity, "解除限制").isEnabled)
    }

    @Test
    fun choosingTheDarkModeOnTheAppearancePageTurnsTheAppDark() {
        val activity = open("主题模式", "外观、字号与终端定制")
        // The red channel of the title's text colour tells the themes apart: under 100 for the
        // dark text of the light theme, over 200 after switching to dark.
        assertTrue("light theme draws dark text", android.graphics.Color.red(textView(activity, "外观").currentTextColor) < 100)

        click(activity, "曜石")
        waitFor(activity, "the dark theme") { android.graphics.Color.red(textView(activity, "外观").currentTextColor) > 200 }
        screenshot(activity, "appearance-dark")
        // The dark choice is kept as theme_mode dark.
        assertEquals("dark", app.getSharedPreferences("settings", Context.MODE_PRIVATE).getString("theme_mode", null))

        // Switching back shows the theme can be changed again while the page stays open.
        click(activity, "浅色")
        waitFor(activity, "the light theme") { android.graphics.Color.red(textView(activity, "外观").currentTextColor) < 100 }
    }

    @Test
    fun aTerminalThemeAndFontSizeChosenOnTheAppearancePageShowInTheNextTerminal() {
        val activity = open("主题模式", "外观、字号与终端定制")
        // The card shows 13 sp before any change.
        waitFor(activity, "the terminal appearance card") { "矩阵" in it && "13 sp" in it }
        click(activity, "矩阵")
        val slider = shown(activity).single { it is SeekBar } as SeekBar
        // Drives the slider's listener directly through the Robolectric shadow. Progress 8 gives
        // 18 sp, and the stop callback is sent as a real drag would end.
        shadowOf(slider).onSeekBarChangeListener.apply {
            onProgressChanged(slider, 8, true)
            onStopTrackingTouch(slider)
        }
        waitFor(activity, "the size chosen") { "18 sp" in it }
        screenshot(activity, "appearance-terminal")
        val prefs = app.getSharedPreferences("settings", Context.MODE_PRIVATE)
        // Waited for rather than asserted, since the write may land after the label changes.
        waitFor(activity, "the terminal settings kept") { prefs.getString("terminal_theme", null) == "matrix" && prefs.getInt("terminal_font_size", 0) == 18 }

        // In the new terminal, the prompt is the first text view whose trimmed text ends with $ or
        // #. Its colour is compared with the ARGB value expected for the matrix theme.
        tapThrough(activity, "首页", "终端")
        // The terminal takes the chosen theme from the stored settings, which may come after its first prompt.
        fun prompt() = shown(activity).firstOrNull { it is TextView && it.text.trimEnd().endsWith("$") || it is TextView && it.text.trimEnd().endsWith("#") } as TextView?
        waitFor(activity, "a prompt in the theme's colour", false) { prompt()?.currentTextColor == 0xff10b981.toInt() }
        val line = prompt()!!
        // The text size in pixels should be 18 sp times the scaled density, within half a pixel.
        assertEquals(18f * activity.resources.displayMetrics.scaledDensity, line.textSize, 0.5f)
        // Shuts down the terminal sessions so none outlive the test.
        runBlocking { app.sessionManager.shutdownAll() }
    }
}
