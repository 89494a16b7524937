/*
 * Drives the distro install page through MainActivity's UI. One test installs a distro from the
 * registry while progress is shown, then uninstalls it; the other installs a distro, makes it
 * current from Home and runs a terminal inside it. Each test pushes an image to the registry field
 * and points the mirror host at a local port and Docker Hub at the registry. Helpers from the
 * screen package navigate, tap and poll, and waitFor returns a list of texts that the test then
 * searches. After each test the registry is stopped and all sessions are shut down.
 */
package top.meltador.taixu.linuxenv

import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ProgressBar
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.ServerSocket
import java.util.zip.GZIPOutputStream
import kotlinx.coroutines.runBlocking
import org.apache.commons.compress.archivers.tar.TarArchiveEntry
import org.apache.commons.compress.archivers.tar.TarArchiveOutputStream
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import standin.StandInRegistry
import top.meltador.taixu.MainActivity
import top.meltador.taixu.TaiXuApplication
import top.meltador.taixu.screen.*

/** The Linux install page, reached from the start: a distro's RootFS installed from the registry. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class LinuxInstallTest {
    private val app = RuntimeEnvironment.getApplication() as TaiXuApplication
    private val registry = StandInRegistry().start()

    @After
    fun stop() {
        registry.stop()
        // shutdownAll is called inside runBlocking, so sessions such as the terminal opened in the
        // second test end before the next test.
        runBlocking { app.sessionManager.shutdownAll() }
    }

    // Builds a gzip-compressed tar of regular files only; by default it holds just an os-release
    // naming ubuntu.
    private fun rootfsLayer(files: Map<String, String> = mapOf("etc/os-release" to "ID=ubuntu\n")): ByteArray {
        val bytes = ByteArrayOutputStream()
        TarArchiveOutputStream(GZIPOutputStream(bytes)).use { out ->
            for ((path, content) in files) {
                val text = content.toByteArray()
                // Size comes from the encoded bytes, so it matches what write puts out even for
                // non-ASCII content.
                out.putArchiveEntry(TarArchiveEntry(path).apply { size = text.size.toLong() })
                out.write(text)
                out.closeArchiveEntry()
            }
        }
        return bytes.toByteArray()
    }

    @Test
    fun aDistroChosenOnTheInstallPageIsDownloadedWithItsProgressShownAndThenListedAsInstalled() {
        registry.push("library/ubuntu", "latest", listOf("application/vnd.oci.image.layer.v1.tar+gzip" to rootfsLayer()))
        // The mirror takes the connection and answers nothing until it is closed; then the automatic
        // route goes on to Docker Hub, which is the stand-in registry.
        val mirror = ServerSocket(0)
        runBlocking {
            app.settingsDataStore.setRegistryMirror("docker.m.daocloud.io", "http://127.0.0.1:${mirror.localPort}")
            app.settingsDataStore.setRegistryMirror("registry-1.docker.io", registry.baseUrl)
        }
        val activity = startApp()
        tapThrough(activity, "设置", "Linux 环境", "发行版管理")
        val page = waitFor(activity, "the install page") { "选择要下载并安装的 Linux 系统：" in it }
        // Of the four names filtered for, only Debian is absent from the choices, since debian is
        // already installed.
        assertEquals(listOf("Ubuntu", "Alpine Linux", "Arch Linux"), page.filter { it in setOf("Debian", "Ubuntu", "Alpine Linux", "Arch Linux") })
        assertTrue("已安装沙箱 (1)" in page && "debian" in page)
        screenshot(activity, "linux-install")

        click(activity, "Ubuntu")
        click(activity, "自动线路")
        click(activity, "下载并安装")
        // accept blocks until the download connects to the mirror, which shows the automatic route
        // tried it first; the held connection keeps the download pending while progress is
        // checked.
        val held = mirror.accept()
        waitFor(activity, "the download's progress") { "正在下载并配置 Ubuntu RootFS..." in it }
        assertTrue(shown(activity).any { it is ProgressBar })
        // The install button is hidden while the download runs.
        assertFalse("下载并安装" in texts(activity))
        screenshot(activity, "linux-install-progress")

        // Closing the held connection and the server makes the mirror fail, so the automatic route
        // moves on to Docker Hub.
        held.close()
        mirror.close()
        // Once installed, Ubuntu leaves the choices and the sandbox count rises to two.
        val done = waitFor(activity, "the install's end") { "已安装：debian、ubuntu" in it }
        assertFalse("Ubuntu" in done)
        assertTrue("已安装沙箱 (2)" in done)
        assertEquals("ID=ubuntu\n", File(app.distro.rootfsPath("ubuntu"), "etc/os-release").readText())
        screenshot(activity, "linux-install-done")

        // A sandbox's row uninstalls it once confirmed.
        click(activity, "ubuntu")
        // Tapping the row alone does not uninstall; the confirming tap removes the sandbox and its
        // RootFS directory.
        click(activity, "卸载")
        waitFor(activity, "the uninstall") { "已安装沙箱 (1)" in it && "ubuntu" !in it }
        assertFalse(File(app.distro.rootfsPath("ubuntu")).exists())
    }

    @Test
    fun aDistroInstalledFromItsPageShowsOnHomeWhoseSwitchMakesTheNextTerminalRunInIt() {
        registry.push("library/alpine", "latest", listOf("application/vnd.oci.image.layer.v1.tar+gzip" to rootfsLayer(mapOf("root/only-here" to "alpine's own file\n"))))
        // The mirror's port takes no connection, so the automatic route goes on to Docker Hub, the stand-in registry.
        val closed = ServerSocket(0).use { it.localPort }
        runBlocking {
            app.settingsDataStore.setRegistryMirror("docker.m.daocloud.io", "http://127.0.0.1:$closed")
            app.settingsDataStore.setRegistryMirror("registry-1.docker.io", registry.baseUrl)
        }
        val activity = startApp()
        // Before the install, Home shows debian as the distro and no alpine entry.
        assertFalse("alpine" in waitFor(activity, "Home") { "运行环境" in it && "发行版 debian" in caption(it) })
        tapThrough(activity, "设置", "Linux 环境", "发行版管理")
        click(activity, "Alpine Linux")
        click(activity, "自动线路")
        click(activity, "下载并安装")
        waitFor(activity, "the install's end") { "已安装：alpine、debian" in it }

        // Home lists it at once; a tap makes it the runtime's current distro.
        tapThrough(activity, "首页", "alpine")
        // The wait also needs the runtime shown as running after the switch.
        waitFor(activity, "Home in alpine") { "发行版 alpine" in caption(it) && "运行中" in it }
        screenshot(activity, "home-distro-switch")
        click(activity, "打开终端")
        // Waits for a header line starting with "ALPINE · " and a line ending in a "#" prompt.
        waitFor(activity, "the terminal in alpine", false) { it.any { line -> line.startsWith("ALPINE · ") } && it.any { line -> line.trimEnd().endsWith("#") } }
        // Only alpine's layer has this file, so its text showing up proves the shell runs in
        // alpine.
        send(activity, "cat only-here")
        waitFor(activity, "alpine's file", false) { "alpine's own file" in it }

        // The choice holds after a restart, and switching back works.
        val again = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // A second activity is built as a restart would; the choice comes back from settings,
        // which defaultSystem confirms.
        waitFor(again, "Home in alpine again") { "发行版 alpine" in caption(it) }
        assertEquals("alpine", app.settingsDataStore.defaultSystem())
        click(again, "debian")
        // Switching back is checked both on screen and in the stored setting.
        waitFor(again, "Home in debian, kept") { "发行版 debian" in caption(it) && "运行中" in it && app.settingsDataStore.defaultSystem() == "debian" }
        // The doctor checks the distro switched to.
        click(again, "环境诊断")
        // The doctor's report names the distro it checked.
        waitFor(again, "the doctor's report on debian") { "Linux 运行时 (debian)" in it }
    }

    // The runtime card's distro line, without its ABI.
    private fun caption(texts: List<String>) = texts.firstOrNull { it.startsWith("发行版 ") }?.substringBefore(" ·").orEmpty()

    // single fails unless exactly one EditText is shown; the send action then submits the text as
    // the keyboard would.
    private fun send(activity: MainActivity, text: String) {
        val input = shown(activity).single { it is EditText } as EditText
        input.setText(text)
        input.onEditorAction(EditorInfo.IME_ACTION_SEND)
    }
}
