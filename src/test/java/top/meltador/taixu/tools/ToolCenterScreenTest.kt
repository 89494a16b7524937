package top.meltador.taixu.tools

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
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
 * The tool center from the program's start, opened from Home's quick action: it lists the bundled
 * catalog's tools, installs and uninstalls one, imports the user's offline tools (one installed from a
 * package on an HTTPS server on 127.0.0.1, showing the install's progress) and opens their pages.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class ToolCenterScreenTest {
    private val app = RuntimeEnvironment.getApplication() as TaiXuApplication
    // Both names are listed, so the hostname check passes for the IP and for localhost.
    private val certificate = HeldCertificate.Builder().addSubjectAlternativeName("127.0.0.1").addSubjectAlternativeName("localhost").build()
    private val server = MockWebServer().apply {
        useHttps(HandshakeCertificates.Builder().heldCertificate(certificate).build().sslSocketFactory())
        start(InetAddress.getByName("127.0.0.1"), 0)
    }
    // Lives for the whole test, because the system properties set in init point at it until close
    // deletes it.
    private val trustStore = File.createTempFile("trust", ".p12")

    init {
        // The app's HTTP client trusts the platform's store: here, the test server's certificate.
        val store = KeyStore.getInstance("PKCS12").apply { load(null, null) }
        store.setCertificateEntry("test-server", certificate.certificate)
        trustStore.outputStream().use { store.store(it, "secret".toCharArray()) }
        // Set in init, before any step of the test opens an HTTPS connection.
        System.setProperty("javax.net.ssl.trustStore", trustStore.path)
        System.setProperty("javax.net.ssl.trustStorePassword", "secret")
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12")
    }

    @After
    fun close() {
        server.close()
        // Cleared after each test, so later tests in the same JVM go back to the default trust
        // store.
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
            // Octal 100755 is a regular file with rwxr-xr-x permissions, which is what lets the
            // installed bin file pass canExecute.
            tar.putArchiveEntry(TarArchiveEntry(name).apply { size = data.size.toLong(); mode = "100755".toInt(8) })
            tar.write(data)
            tar.closeArchiveEntry()
        }
        return bytes.toByteArray()
    }

    /** Taps [button] on the card of the tool named [tool]. */
    private fun tapOnCard(activity: MainActivity, tool: String, button: String) {
        var card: View = textView(activity, tool)
        // Climbs from the tool's name through its parents until a subtree contains a TextView
        // reading button, and takes that subtree as the card; if no ancestor holds the label, the
        // cast fails once the parent is no longer a View.
        while (views(card).none { it is TextView && it.text.toString() == button }) card = card.parent as View
        // Taps the last matching label in the card, through its clickable ancestor.
        tap(clickable(views(card).last { it is TextView && it.text.toString() == button }))
    }

    private fun openToolCenter(): MainActivity {
        val activity = startApp()
        waitFor(activity, "Home") { "运行环境" in it && "工具中心" in it }
        click(activity, "工具中心")
        return activity
    }

    /** The user's offline tool [manifest] (a file of theirs), chosen in the picker, previewed as [preview] and imported. */
    private fun importOffline(activity: MainActivity, manifest: String, preview: String): List<String> {
        // The manifest is written to the app's cache directory, and its file URI is what the
        // picker request gets back.
        val file = File(app.cacheDir, "offline.json").apply { writeText(manifest) }
        waitFor(activity, "the tool center") { "导入离线插件包" in it }
        click(activity, "导入离线插件包")
        // Robolectric records the activity's request for a result; the test checks that it is a
        // content picker and answers it with RESULT_OK and the file's URI, as a user's choice
        // would.
        val asked = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, asked.intent.action)
        shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        waitFor(activity, "the import's preview") { "导入离线插件" in it && preview in it }
        click(activity, "导入")
        // Waits until the preview is gone and the tool's name is shown, that name being the text
        // before the first space of preview (Hello from "Hello 1.0").
        return waitFor(activity, "the imported tool") { preview.substringBefore(' ') in it && "导入离线插件" !in it }
    }

    /** Imports the user's tool "hello", a package served here whose install runs [installMethod]. */
    private fun importPackagedTool(activity: MainActivity, installMethod: String) {
        // The package holds bin/hello, a script printing "hello 1.0"; the installMethod runs it,
        // so that output appears in the progress line.
        val pkg = tarGz("bin/hello", "#!/bin/sh\necho \"hello 1.0\"\n")
        // One response is enqueued, so the server serves the package once per test.
        server.enqueue(MockResponse.Builder().body(okio.Buffer().write(pkg)).build())
        // The manifest's sha256 is the hex digest of exactly the served bytes, so the install's
        // digest check passes.
        val sha = MessageDigest.getInstance("SHA-256").digest(pkg).joinToString("") { "%02x".format(it) }
        val url = server.url("/hello.tar.gz").toString()
        importOffline(
            activity,
            """{"id":"hello","name":"Hello","version":"1.0","description":"问候工具","category":"demo",""" +
                """"downloadUrl":"$url","sha256":"$sha","installMethod":"$installMethod"}""",
            "Hello 1.0",
        )
    }

    @Test
    fun aNewInstallListsTheBundledToolsInstallsOneAndOpensAnImportedToolsPage() {
        val activity = openToolCenter()
        val listed = waitFor(activity, "the bundled tools") { "Hello Tool" in it && "QEMU x86_64 兼容环境" in it }
        println("[tool-center] " + listed.joinToString(" | "))
        // The category filters are listed alongside the tools.
        assertTrue("全部" in listed && "示例" in listed && "系统" in listed)

        tapOnCard(activity, "Hello Tool", "安装")
        waitFor(activity, "the installed tool") { "已安装" in it }
        screenshot(activity, "tool-center-installed")
        // The bundled tool installs into the debian rootfs, its files under
        // opt/taixu/tools/hello-tool and a data directory under opt/taixu/data/hello-tool; the
        // uninstall must remove both.
        val rootfs = File(app.distro.rootfsPath("debian"))
        assertTrue(File(rootfs, "opt/taixu/tools/hello-tool/bin/hello").canExecute())
        assertTrue(File(rootfs, "opt/taixu/data/hello-tool").isDirectory)
        // The first 卸载 opens the question and the second, inside it, confirms.
        click(activity, "卸载")
        waitFor(activity, "the uninstall's question") { "卸载「Hello Tool」并删除它的文件？" in it }
        click(activity, "卸载")
        waitFor(activity, "the uninstalled tool") { "已安装" !in it && "卸载工具" !in it }
        assertFalse(File(rootfs, "opt/taixu/tools/hello-tool").exists())
        assertFalse(File(rootfs, "opt/taixu/data/hello-tool").exists())

        val imported = importOffline(
            activity, """{"id":"offline","name":"离线工具","version":"2.0","description":"离线导入","category":"demo"}""", "离线工具 2.0",
        )
        assertTrue("Hello Tool" in imported && "离线导入" in imported)
        click(activity, "离线工具")
        val page = waitFor(activity, "the imported tool's page") { "工具详情" in it && "工具 ID" in it && "offline" in it }
        assertTrue("离线导入" in page)
    }

    @Test
    fun aPackagedToolIsInstalledWithItsProgressAndUninstalled() {
        val activity = openToolCenter()
        // sleep 10 keeps the install running long enough for the progress line and the 取消 button
        // to be seen before it ends.
        importPackagedTool(activity, "./bin/hello; sleep 10")

        tapOnCard(activity, "Hello", "安装")
        // The progress line starts with 安装中 and ends with the install command's latest output,
        // here "hello 1.0".
        val installing = waitFor(activity, "the install's progress") { shown -> shown.any { it.startsWith("安装中") && it.endsWith("hello 1.0") } }
        assertTrue("取消" in installing)
        val installed = waitFor(activity, "the installed tool") { "已安装" in it }
        println("[tool-center installed] " + installed.joinToString(" | "))
        val toolDir = File(app.distro.rootfsPath("debian") + "/opt/taixu/tools/hello")
        assertTrue(File(toolDir, "bin/hello").canExecute())
        // The registry row for distro debian and id hello records the state as INSTALLED.
        val row = (app.component.toolRegistry2.get() as unnamed.ToolRegistry2).find("debian", "hello")!!
        assertEquals("INSTALLED", row.state)

        click(activity, "卸载")
        waitFor(activity, "the uninstall's question") { "卸载「Hello」并删除它的文件？" in it }
        click(activity, "卸载")
        waitFor(activity, "the uninstalled tool") { "已安装" !in it && "卸载工具" !in it }
        assertFalse(toolDir.exists())
    }

    @Test
    fun aFailedInstallsLogHandedToTheAgentIsInTheAgentsInput() {
        val activity = openToolCenter()
        // exit 3 makes the install command fail after it prints "hello 1.0", so the log holds that
        // line.
        importPackagedTool(activity, "./bin/hello; exit 3")
        tapOnCard(activity, "Hello", "安装")
        waitFor(activity, "the failed install") { "安装失败" in it }
        tapOnCard(activity, "Hello", "日志")
        tapThrough(activity, "AI 诊断")
        val input = waitFor(activity, "the agent's input") { shown -> shown.any { it.startsWith("工具「Hello」(hello) 出错：") } }
        // The agent's input names the tool and its id and carries the failed install's log.
        assertTrue(input.toString(), input.any { it.startsWith("工具「Hello」(hello) 出错：") && "hello 1.0" in it })
    }

    @Test
    fun theToolCenterOpensFromHomeTwentyTimesInARowWithoutACrash() {
        val crashes = mutableListOf<Throwable>()
        val handler = Thread.getDefaultUncaughtExceptionHandler()
        // Every uncaught exception, on any thread, is collected so that a crash during the
        // openings shows in the final assertion; finally puts the earlier handler back.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> crashes += e }
        try {
            // Each start builds the tool center's view model anew.
            repeat(20) { i ->
                val activity = openToolCenter()
                waitFor(activity, "the tool center, opening ${i + 1}") { "插件与工具中心" in it && "Hello Tool" in it }
                // Each activity is finished before the next start.
                activity.finish()
            }
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(handler)
        }
        assertEquals(emptyList<Throwable>(), crashes)
    }

    @Test
    fun anInstallCancelledFromTheToolCenterLeavesTheToolNotInstalled() {
        val activity = openToolCenter()
        // sleep 120 outlasts the 60-second bound checked below, so passing shows the cancel did
        // not wait for the command to end.
        importPackagedTool(activity, "./bin/hello; sleep 120")
        tapOnCard(activity, "Hello", "安装")
        waitFor(activity, "the install's progress") { shown -> shown.any { it.startsWith("安装中") && it.endsWith("hello 1.0") } }
        val started = System.currentTimeMillis()
        click(activity, "取消")
        // After the cancel neither 已安装 nor 取消 is shown, and the 安装 button is back.
        val shown = waitFor(activity, "the cancelled install") { "已安装" !in it && "取消" !in it }
        assertTrue("the cancel waited for the install command", System.currentTimeMillis() - started < 60_000)
        assertTrue("安装" in shown)
        val row = (app.component.toolRegistry2.get() as unnamed.ToolRegistry2).find("debian", "hello")
        // Either no row or a row in any state other than INSTALLED passes.
        assertTrue("the row after the cancel: ${row?.state}", row?.state != "INSTALLED")
    }
}
