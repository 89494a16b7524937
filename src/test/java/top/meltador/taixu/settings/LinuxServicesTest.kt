/*
 * Walks the Linux environment settings from the start and checks each service end to end. It
 * covers an SSH server that a real Apache SSHD client logs into, the app list synced into
 * android_apps, and a storage mount read from the distro's terminal. It also covers the shell
 * runner's output and exit code, and the removal of a runtime that no tool uses. linuxPage makes
 * the first taps, and fields returns the visible EditTexts in drawing order, which the tests index
 * by position.
 */
package top.meltador.taixu.settings

import android.provider.Settings
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.ServerSocket
import java.nio.file.Files
import java.util.EnumSet
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.apache.sshd.client.SshClient
import org.apache.sshd.client.channel.ClientChannelEvent
import org.apache.sshd.client.keyverifier.AcceptAllServerKeyVerifier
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
import top.meltador.taixu.screen.click
import top.meltador.taixu.screen.clickable
import top.meltador.taixu.screen.idle
import top.meltador.taixu.screen.screenshot
import top.meltador.taixu.screen.shown
import top.meltador.taixu.screen.startApp
import top.meltador.taixu.screen.tap
import top.meltador.taixu.screen.tapThrough
import top.meltador.taixu.screen.type
import top.meltador.taixu.screen.waitFor
import unnamed.SQLiteConnection

/** The Linux environment's services reached by taps from the start: the SSH server, the storage mounts. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class LinuxServicesTest {
    private val app = RuntimeEnvironment.getApplication() as TaiXuApplication

    private fun linuxPage(page: String): MainActivity {
        val activity = startApp()
        tapThrough(activity, "设置", "Linux 环境", page)
        return activity
    }

    /**
     * Returns the visible EditTexts in drawing order. Callers rely on that order to pick the port
     * field or the three fields of the mount form.
     */
    private fun fields(activity: MainActivity) = shown(activity).filterIsInstance<EditText>()

    @Test
    fun theSshServerStartsOnThePortSetAndAClientLogsInToTheDistrosShell() {
        // Binding to port 0 lets the OS choose a free port. The socket is closed right away so the
        // server can take that port.
        val port = ServerSocket(0).use { it.localPort }
        val activity = linuxPage("SSH 服务")
        waitFor(activity, "the SSH page") { "设置密码" in it }
        // The first field on the SSH page is taken as the port.
        fields(activity)[0].setText(port.toString())
        idle()
        // the port's own save button, the first of the page's two
        tap(clickable(shown(activity).first { it is TextView && it.text.toString() == "保存" }))
        // Once the port is saved, the page is expected to show a line ending in "-p" and the port.
        waitFor(activity, "the port taken") { page -> page.any { it.endsWith("-p $port") } }

        click(activity, "设置密码")
        waitFor(activity, "the password dialog") { "确认密码" in it }
        // The dialog's two password fields are the last two shown, because the dialog is drawn
        // above the page.
        fields(activity).takeLast(2).forEach { it.setText("s3cret") }
        idle()
        click(activity, "确定")
        waitFor(activity, "the password set") { "修改密码" in it }

        click(activity, "启动")
        waitFor(activity, "the server running") { "运行中" in it && "停止" in it }
        screenshot(activity, "settings-ssh")

        val client = SshClient.setUpDefaultClient()
        // Any host key is accepted, since the test has no known key for this server.
        client.serverKeyVerifier = AcceptAllServerKeyVerifier.INSTANCE
        client.start()
        val output = ByteArrayOutputStream()
        try {
            client.connect("root", "127.0.0.1", port).verify(60, TimeUnit.SECONDS).session.use { session ->
                session.addPasswordIdentity("s3cret")
                session.auth().verify(60, TimeUnit.SECONDS)
                session.createShellChannel().use { shell ->
                    shell.setIn(ByteArrayInputStream("echo login-\$((6*7)); pwd\nexit\n".toByteArray()))
                    shell.out = output
                    shell.err = ByteArrayOutputStream()
                    shell.open().verify(60, TimeUnit.SECONDS)
                    // Waits up to 60 s for the channel to close after exit.
                    shell.waitFor(EnumSet.of(ClientChannelEvent.CLOSED), TimeUnit.SECONDS.toMillis(60))
                }
            }
        } finally {
            client.stop()
        }
        val text = output.toString()
        // The output must contain the result of the arithmetic, plus a line reading /root from
        // pwd.
        assertTrue(text, "login-42" in text && text.lines().any { it.trim() == "/root" })
        // The login is also expected to show in the page's log.
        waitFor(activity, "the login in the log") { page -> page.any { "root 已从" in it } }

        click(activity, "停止")
        waitFor(activity, "the server stopped") { "已停止" in it && "启动" in it }
    }

    @Test
    fun theInstalledAppsAreListedSyncedAndOpenTheirSystemDetails() {
        val activity = linuxPage("应用管理")
        waitFor(activity, "the app list") { "同步应用列表" in it && "太墟" in it }
        click(activity, "同步应用列表")
        val synced = waitFor(activity, "the sync's summary") { page -> page.any { it.startsWith("已同步") } }
        // Counts the stored rows directly, because the summary text on screen does not show that
        // anything was written.
        val stored = app.database.perform(true, false, { c -> (c as SQLiteConnection).prepare("SELECT COUNT(*) FROM android_apps").use { it.step(); it.getLong(0) } })
        assertTrue(synced.toString(), (stored as Long) > 0)

        click(activity, "太墟")
        waitFor(activity, "the app's actions") { "应用详情" in it }
        click(activity, "应用详情")
        // Reads the intent that the 应用详情 tap fired; its data must be this app's package URI.
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, intent.action)
        assertEquals("package:" + activity.packageName, intent.dataString)
    }

    @Test
    fun aStorageMountAddedOnItsPageIsBoundInWhenTheDistroStarts() {
        // A real host folder holding a known file, so reading that file inside the distro shows
        // the bind worked.
        val folder = Files.createTempDirectory("shared").toFile()
        File(folder, "hello.txt").writeText("from-the-device")
        val activity = linuxPage("存储挂载")
        waitFor(activity, "the mount form") { "添加挂载" in it && "暂无挂载点" in it }
        // In drawing order, the form's first three fields are the name, host path and guest path.
        val (name, host, guest) = fields(activity)
        name.setText("共享")
        host.setText(folder.path)
        guest.setText("/srv/shared")
        idle()
        click(activity, "添加挂载")
        waitFor(activity, "the mount listed") { "${folder.path} → /srv/shared" in it }
        screenshot(activity, "settings-storage-mounts")

        // Two taps on 返回 leave the settings pages before the home tab's terminal is opened.
        click(activity, "返回")
        click(activity, "返回")
        tapThrough(activity, "首页", "终端")
        // With fields set to false, text in the input field is left out, so only terminal lines
        // are matched.
        waitFor(activity, "a prompt", false) { it.any { line -> line.trimEnd().endsWith("#") } }
        val input = shown(activity).single { it is EditText } as EditText
        input.setText("cat /srv/shared/hello.txt")
        // IME_ACTION_SEND submits the line the way the keyboard's send key would.
        input.onEditorAction(EditorInfo.IME_ACTION_SEND)
        waitFor(activity, "the device file in the distro", false) { page -> page.any { "from-the-device" in it } }
        // Shuts down the sessions the terminal started, so they do not run past the end of the
        // test.
        runBlocking { app.sessionManager.shutdownAll() }
    }

    @Test
    fun aCommandTypedInTheShellRunnerShowsItsOutputAndExitCode() {
        val activity = startApp()
        tapThrough(activity, "设置", "Linux 环境")
        waitFor(activity, "the shell runner") { "Shell Runner" in it }
        type(activity, "命令", "echo ran; exit 3")
        click(activity, "运行")
        // The result line begins with "exit 3  •  ", which carries the command's own exit code.
        val page = waitFor(activity, "the command's result") { texts -> texts.any { it.startsWith("exit 3  •  ") } }
        assertTrue("ran" in page.map { it.trim() })
        screenshot(activity, "settings-shell-runner")
    }

    @Test
    fun aRuntimeNoToolUsesIsRemovedFromTheCleanupList() {
        // The rootfs of the distro named by the part of the selected tag before its first colon.
        val rootfs = File(app.distro.rootfsPath(app.runtimeManager.selectedTag.value.substringBefore(':')))
        File(rootfs, "opt/taixu/runtimes/python").mkdirs()
        File(rootfs, "opt/taixu/runtimes/python/version").writeText("3.12")
        File(rootfs, "opt/taixu/runtimes/node").mkdirs()
        File(rootfs, "opt/taixu/tools/web").mkdirs()
        // The web tool lists node as a runtime it uses, so only python is left unused and eligible
        // for cleanup.
        File(rootfs, "opt/taixu/tools/web/runtimes").writeText("node\n")
        val activity = startApp()
        tapThrough(activity, "设置", "Linux 环境")
        val page = waitFor(activity, "the cleanup list") { "PYTHON" in it && "3.12" in it }
        assertFalse("NODE" in page)
        click(activity, "移除")
        waitFor(activity, "the question") { "移除 PYTHON？" in it }
        // The second 移除 is the confirmation. button picks the last match, which is the one in the
        // dialog.
        click(activity, "移除")
        waitFor(activity, "the runtime removed") { "当前没有可安全清理的共享 Runtime。" in it && "PYTHON" !in it }
        assertFalse(File(rootfs, "opt/taixu/runtimes/python").exists())
        // The runtime a tool still uses must stay on disk.
        assertTrue(File(rootfs, "opt/taixu/runtimes/node").exists())
    }
}
