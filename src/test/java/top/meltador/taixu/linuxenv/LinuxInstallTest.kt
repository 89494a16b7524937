package top.meltador.taixu.linuxenv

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
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import standin.StandInRegistry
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
    fun stop() = registry.stop()

    private fun rootfsLayer(): ByteArray {
        val bytes = ByteArrayOutputStream()
        TarArchiveOutputStream(GZIPOutputStream(bytes)).use { out ->
            val text = "ID=ubuntu\n".toByteArray()
            out.putArchiveEntry(TarArchiveEntry("etc/os-release").apply { size = text.size.toLong() })
            out.write(text)
            out.closeArchiveEntry()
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
        assertEquals(listOf("Ubuntu", "Alpine Linux", "Arch Linux"), page.filter { it in setOf("Debian", "Ubuntu", "Alpine Linux", "Arch Linux") })
        assertTrue("已安装沙箱 (1)" in page && "debian" in page)
        screenshot(activity, "linux-install")

        click(activity, "Ubuntu")
        click(activity, "自动线路")
        click(activity, "下载并安装")
        val held = mirror.accept()
        waitFor(activity, "the download's progress") { "正在下载并配置 Ubuntu RootFS..." in it }
        assertTrue(shown(activity).any { it is ProgressBar })
        assertFalse("下载并安装" in texts(activity))
        screenshot(activity, "linux-install-progress")

        held.close()
        mirror.close()
        val done = waitFor(activity, "the install's end") { "已安装：debian、ubuntu" in it }
        assertFalse("Ubuntu" in done)
        assertTrue("已安装沙箱 (2)" in done)
        assertEquals("ID=ubuntu\n", File(app.distro.rootfsPath("ubuntu"), "etc/os-release").readText())
        screenshot(activity, "linux-install-done")

        // A sandbox's row uninstalls it once confirmed.
        click(activity, "ubuntu")
        click(activity, "卸载")
        waitFor(activity, "the uninstall") { "已安装沙箱 (1)" in it && "ubuntu" !in it }
        assertFalse(File(app.distro.rootfsPath("ubuntu")).exists())
    }
}
