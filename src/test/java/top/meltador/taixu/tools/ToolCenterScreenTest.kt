package top.meltador.taixu.tools

import android.app.Activity
import android.content.Intent
import android.net.Uri
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.InetAddress
import java.security.KeyStore
import java.security.MessageDigest
import java.util.zip.GZIPOutputStream
import mockwebserver3.MockResponse
import mockwebserver3.MockWebServer
import okhttp3.tls.HandshakeCertificates
import okhttp3.tls.HeldCertificate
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import top.meltador.taixu.MainActivity
import top.meltador.taixu.TaiXuApplication
import top.meltador.taixu.screen.*

/**
 * The tool center from the program's start: opened from Home's quick action, it lists the catalog's
 * tool, installs it from a package on an HTTPS server on 127.0.0.1 (showing the install's progress)
 * and uninstalls it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class ToolCenterScreenTest {
    private val app = RuntimeEnvironment.getApplication() as TaiXuApplication
    private val certificate = HeldCertificate.Builder().addSubjectAlternativeName("127.0.0.1").addSubjectAlternativeName("localhost").build()
    private val server = MockWebServer().apply {
        useHttps(HandshakeCertificates.Builder().heldCertificate(certificate).build().sslSocketFactory())
        start(InetAddress.getByName("127.0.0.1"), 0)
    }
    private val trustStore = File.createTempFile("trust", ".p12")

    init {
        // The app's HTTP client trusts the platform's store: here, the test server's certificate.
        val store = KeyStore.getInstance("PKCS12").apply { load(null, null) }
        store.setCertificateEntry("test-server", certificate.certificate)
        trustStore.outputStream().use { store.store(it, "secret".toCharArray()) }
        System.setProperty("javax.net.ssl.trustStore", trustStore.path)
        System.setProperty("javax.net.ssl.trustStorePassword", "secret")
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12")
    }

    @After
    fun close() {
        server.close()
        System.clearProperty("javax.net.ssl.trustStore")
        System.clearProperty("javax.net.ssl.trustStorePassword")
        System.clearProperty("javax.net.ssl.trustStoreType")
        trustStore.delete()
    }

    /** A tar.gz of one executable file. */
    private fun tarGz(name: String, text: String): ByteArray {
        val bytes = ByteArrayOutputStream()
        TarArchiveOutputStream(GZIPOutputStream(bytes)).use { tar ->
            val data = text.toByteArray()
            tar.putArchiveEntry(TarArchiveEntry(name).apply { size = data.size.toLong(); mode = "100755".toInt(8) })
            tar.write(data)
            tar.closeArchiveEntry()
        }
        return bytes.toByteArray()
    }

    /** Serves the tool's package, writes a catalog of it whose install runs [installMethod], and opens the tool center from Home. */
    private fun openToolCenter(installMethod: String): MainActivity {
        val pkg = tarGz("bin/hello", "#!/bin/sh\necho \"hello 1.0\"\n")
        server.enqueue(MockResponse.Builder().body(okio.Buffer().write(pkg)).build())
        val sha = MessageDigest.getInstance("SHA-256").digest(pkg).joinToString("") { "%02x".format(it) }
        val url = server.url("/hello.tar.gz").toString()
        // The catalog: one tool, whose install command runs the packaged program, then waits a moment.
        // Written whole in one rename: the previous start's tool center may still be reading the catalog.
        File(app.filesDir, "registry").mkdirs()
        val catalog = File(app.filesDir, "registry/tools.json.new")
        catalog.writeText(
            """[{"id":"hello","name":"Hello","version":"1.0","description":"问候工具","category":"demo",""" +
                """"downloadUrl":"$url","sha256":"$sha","installMethod":"$installMethod"}]""",
        )
        catalog.renameTo(File(app.filesDir, "registry/tools.json"))
        val activity = startApp()
        waitFor(activity, "Home") { "运行环境" in it && "工具中心" in it }

        click(activity, "工具中心")
        return activity
    }

    @Test
    fun aToolOpenedFromHomeIsInstalledWithItsProgressAndUninstalled() {
        val activity = openToolCenter("./bin/hello; sleep 2")
        val listed = waitFor(activity, "the catalog's tool") { "Hello" in it && "未安装" in it }
        println("[tool-center] " + listed.joinToString(" | "))
        assertTrue("全部" in listed && "demo" in listed && "问候工具" in listed)

        click(activity, "安装")
        val installing = waitFor(activity, "the install's progress") { shown -> shown.any { it.startsWith("安装中") && it.endsWith("hello 1.0") } }
        assertTrue("取消" in installing)
        val installed = waitFor(activity, "the installed tool") { "已安装" in it }
        println("[tool-center installed] " + installed.joinToString(" | "))
        screenshot(activity, "tool-center-installed")
        val toolDir = File(app.distro.rootfsPath("debian") + "/opt/taixu/tools/hello")
        assertTrue(File(toolDir, "bin/hello").canExecute())
        val row = (app.component.toolRegistry2.get() as unnamed.ToolRegistry2).find("debian", "hello")!!
        assertEquals("INSTALLED", row.state)

        click(activity, "卸载")
        waitFor(activity, "the uninstall's question") { "卸载「Hello」并删除它的文件？" in it }
        click(activity, "卸载")
        val removed = waitFor(activity, "the uninstalled tool") { "未安装" in it && "卸载工具" !in it }
        screenshot(activity, "tool-center-uninstalled")
        assertFalse(toolDir.exists())
        assertTrue("Hello" in removed)
    }

    @Test
    fun theToolCenterOpensFromHomeTwentyTimesInARowWithoutACrash() {
        val crashes = mutableListOf<Throwable>()
        val handler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { _, e -> crashes += e }
        try {
            // Each start builds the tool center's view model anew.
            repeat(20) { i ->
                val activity = openToolCenter("./bin/hello")
                waitFor(activity, "the tool center, opening ${i + 1}") { "插件与工具中心" in it && "Hello" in it }
                activity.finish()
            }
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(handler)
        }
        assertEquals(emptyList<Throwable>(), crashes)
    }

    @Test
    fun anInstallCancelledFromTheToolCenterLeavesTheToolNotInstalled() {
        val activity = openToolCenter("./bin/hello; sleep 30")
        waitFor(activity, "the catalog's tool") { "Hello" in it && "未安装" in it }
        click(activity, "安装")
        waitFor(activity, "the install's progress") { shown -> shown.any { it.startsWith("安装中") && it.endsWith("hello 1.0") } }
        val started = System.currentTimeMillis()
        click(activity, "取消")
        val shown = waitFor(activity, "the cancelled install") { "未安装" in it && "取消" !in it }
        assertTrue("the cancel waited for the install command", System.currentTimeMillis() - started < 20_000)
        assertTrue("安装" in shown)
        val row = (app.component.toolRegistry2.get() as unnamed.ToolRegistry2).find("debian", "hello")
        assertTrue("the row after the cancel: ${row?.state}", row?.state != "INSTALLED")
    }

    @Test
    fun anOfflineToolChosenInThePickerIsPreviewedAndAddedToTheCatalog() {
        val activity = openToolCenter("./bin/hello")
        waitFor(activity, "the catalog's tool") { "Hello" in it && "已集成 0 个已就绪工具" in it }
        val manifest = File(app.cacheDir, "offline.json")
        manifest.writeText("""{"id":"offline","name":"离线工具","version":"2.0","description":"离线导入","category":"demo"}""")

        click(activity, "导入离线插件包")
        val asked = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, asked.intent.action)
        shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(manifest)))
        val preview = waitFor(activity, "the import's preview") { "导入离线插件" in it && "离线工具 2.0" in it }
        assertTrue("离线导入" in preview)

        click(activity, "导入")
        val listed = waitFor(activity, "the imported tool") { "离线工具" in it && "导入离线插件" !in it }
        assertTrue("Hello" in listed)
        assertTrue(File(app.filesDir, "registry/custom-tools.json").readText().contains("\"offline\""))
    }
}
