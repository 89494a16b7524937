package top.meltador.taixu.terminal

import android.view.inputmethod.EditorInfo
import android.widget.EditText
import java.io.ByteArrayOutputStream
import java.net.ServerSocket
import java.util.zip.GZIPOutputStream
import kotlinx.coroutines.runBlocking
import org.apache.commons.compress.archivers.tar.TarArchiveEntry
import org.apache.commons.compress.archivers.tar.TarArchiveOutputStream
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import standin.StandInRegistry
import top.meltador.taixu.MainActivity
import top.meltador.taixu.TaiXuApplication
import top.meltador.taixu.screen.*

/** The terminal's sessions list from the program's start: a new session, a switch, closes, and a session in the distro chosen on Home. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class TerminalSessionsTest {
    private val app = RuntimeEnvironment.getApplication() as TaiXuApplication
    private val registry = StandInRegistry().start()

    @After
    fun stop() {
        registry.stop()
        runBlocking { app.sessionManager.shutdownAll() }
    }

    @Test
    fun theSessionsListStartsSwitchesAndClosesSessionsAndANewOneRunsInTheDistroChosenOnHome() {
        val activity = startApp(setupDone = false)
        tapThrough(activity, "开始使用", "跳过")
        waitFor(activity, "navigation", false) { "开始使用" !in it }
        tapThrough(activity, "终端")
        prompt(activity)
        send(activity, "echo first-out")
        waitFor(activity, "the first session's output", false) { "first-out" in it }

        // "新建会话" with a name: the second session is listed, current, and its shell answers.
        tapThrough(activity, "终端会话", "新建会话")
        waitFor(activity, "the new session's form") { "初始工作目录" in it && "/workspace" in it }
        type(activity, "终端名称", "second")
        click(activity, "/workspace")
        click(activity, "启动")
        waitFor(activity, "the second session's prompt", false) { "first-out" !in it && it.any { line -> line.trimEnd().endsWith("#") } }
        send(activity, "pwd; echo second-out")
        waitFor(activity, "the second session's output", false) { "second-out" in it && "/workspace" in it }
        click(activity, "终端会话")
        val listed = waitFor(activity, "the two sessions", false) { "second" in it && "会话 1" in it }
        screenshot(activity, "terminal-sessions")
        assertEquals("当前", listed[listed.indexOf("second") + 1])

        // A tap on the first switches back to it, its output still there.
        click(activity, "会话 1")
        waitFor(activity, "the first session again", false) { "first-out" in it && "second-out" !in it && "新建会话" !in it }

        // Each close asks first; closing the only session leaves a new one.
        click(activity, "终端会话")
        assertTrue(only !in closeSession(activity, "second"))
        waitFor(activity, "one session left", false) { "second" !in it && "会话 1" in it }
        assertTrue(only in closeSession(activity, "会话 1"))
        waitFor(activity, "a new session", false) { "会话 1" !in it && "主终端" in it && "当前" in it }
        click(activity, "主终端")
        prompt(activity)
        assertEquals(listOf("debian"), app.sessionManager.sessionsFlow.value.map { it.host })

        // After Home's switch to an installed distro, a new session runs in it.
        installAlpine(activity)
        tapThrough(activity, "首页", "alpine")
        waitFor(activity, "Home in alpine") { it.any { line -> line.startsWith("发行版 alpine") } }
        tapThrough(activity, "终端", "终端会话", "新建会话")
        waitFor(activity, "the form with the distros") { "目标发行版" in it && "alpine" in it && "debian" in it }
        screenshot(activity, "terminal-session-form")
        type(activity, "终端名称", "in-alpine")
        click(activity, "启动")
        waitFor(activity, "the terminal in alpine", false) { it.any { line -> line.startsWith("ALPINE · ") } }
        prompt(activity)
        send(activity, "cat only-here")
        waitFor(activity, "alpine's file", false) { "alpine's own file" in it }
        screenshot(activity, "terminal-session-alpine")
    }

    private fun prompt(activity: MainActivity) =
        waitFor(activity, "a prompt", false) { it.any { line -> line.trimEnd().endsWith("#") } }

    private fun send(activity: MainActivity, text: String) {
        val input = shown(activity).single { it is EditText } as EditText
        input.setText(text)
        input.onEditorAction(EditorInfo.IME_ACTION_SEND)
    }

    private val only = "这是唯一的会话，关闭后将新建一个会话"

    /** Taps the close icon in [name]'s row (the last control of the row), then confirms; the confirm's texts. */
    private fun closeSession(activity: MainActivity, name: String): List<String> {
        val row = clickable(textView(activity, name))
        tap(views(row).last { it !== row && it.hasOnClickListeners() })
        val confirm = waitFor(activity, "the close confirm") { "关闭会话？" in it }
        click(activity, "关闭")
        waitFor(activity, "the confirm closed") { "关闭会话？" !in it }
        return confirm
    }

    /** Installs Alpine from the stand-in registry on the Linux install page. */
    private fun installAlpine(activity: MainActivity) {
        val layer = ByteArrayOutputStream()
        TarArchiveOutputStream(GZIPOutputStream(layer)).use { out ->
            val text = "alpine's own file\n".toByteArray()
            out.putArchiveEntry(TarArchiveEntry("root/only-here").apply { size = text.size.toLong() })
            out.write(text)
            out.closeArchiveEntry()
        }
        registry.push("library/alpine", "latest", listOf("application/vnd.oci.image.layer.v1.tar+gzip" to layer.toByteArray()))
        // The mirror's port takes no connection, so the automatic route goes on to Docker Hub, the stand-in registry.
        val closed = ServerSocket(0).use { it.localPort }
        runBlocking {
            app.settingsDataStore.setRegistryMirror("docker.m.daocloud.io", "http://127.0.0.1:$closed")
            app.settingsDataStore.setRegistryMirror("registry-1.docker.io", registry.baseUrl)
        }
        tapThrough(activity, "返回", "设置", "Linux 环境", "发行版管理", "Alpine Linux", "自动线路", "下载并安装")
        waitFor(activity, "the install's end") { "已安装：alpine、debian" in it }
    }
}
