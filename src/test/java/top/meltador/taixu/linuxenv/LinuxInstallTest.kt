package top.meltador.taixu.linuxenv

import android.content.Context
import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import standin.StandInRegistry
import top.meltador.taixu.MainActivity
import top.meltador.taixu.TaiXuApplication
import top.meltador.taixu.ui.navigation.DistroManagementDestination

/** The Linux install page, reached from the start: a distro's RootFS installed from the registry. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class LinuxInstallTest {
    private val app = RuntimeEnvironment.getApplication() as TaiXuApplication
    private val registry = StandInRegistry().start()

    @After
    fun stop() = registry.stop()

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
        var target = shown(activity).last { it is TextView && it.text.toString() == text }
        while (!target.hasOnClickListeners()) target = target.parent as View
        target.performClick()
        shadowOf(Looper.getMainLooper()).idle()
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
        app.getSharedPreferences("settings", Context.MODE_PRIVATE).edit()
            .putBoolean("auto_check_update", false).putBoolean("setup_complete", true).commit()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor(activity, "navigation") { "首页" in it }
        app.globalNavigationBus.navigate(DistroManagementDestination)
        val page = waitFor(activity, "the install page") { "选择要下载并安装的 Linux 系统：" in it }
        assertEquals(listOf("Ubuntu", "Alpine Linux", "Arch Linux"), page.filter { it in setOf("Debian", "Ubuntu", "Alpine Linux", "Arch Linux") })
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
        assertEquals("ID=ubuntu\n", File(app.distro.rootfsPath("ubuntu"), "etc/os-release").readText())
        screenshot(activity, "linux-install-done")
    }
}
