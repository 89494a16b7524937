/*
 * Drives the app's FTP page through Robolectric and checks the server it starts, using a
 * hand-written FTP client over loopback. Each test takes a free port from the OS and either stores
 * it in the settings preferences or types it on the page, then taps through the screens and starts
 * the server. It then talks to the server over one control socket, plus one passive data socket
 * per transfer. The third test builds the server straight from an FtpConfig with no UI, to check
 * login and that paths cannot climb above the served folder. Each test stops its server at the
 * end, which releases the port.
 */
package top.meltador.taixu.ftp

import android.content.Context
import java.io.BufferedReader
import java.io.File
import java.io.InputStreamReader
import java.net.ConnectException
import java.net.ServerSocket
import java.net.Socket
import java.nio.file.Files
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import top.meltador.taixu.MainActivity
import top.meltador.taixu.TaiXuApplication
import top.meltador.taixu.screen.*
import unnamed.CdpDebugger
import unnamed.FtpConfig

/** The FTP server's page, reached from the start, and the server it starts. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class FtpSettingsTest {
    private val app = RuntimeEnvironment.getApplication() as TaiXuApplication
    /**
     * Binding port 0 lets the OS pick an unused port, and the socket is closed at once, so the
     * number is only known to be free at that moment.
     */
    private val port = ServerSocket(0).use { it.localPort }

    /** A plain FTP client on the control connection to 127.0.0.1:[port]. */
    private class Client(port: Int) : AutoCloseable {
        private val socket = Socket("127.0.0.1", port)
        private val reader = BufferedReader(InputStreamReader(socket.getInputStream(), Charsets.UTF_8))
        /**
         * The server's opening reply is read first, so that each later send lines up with the
         * reply to its own command.
         */
        val greeting: String = reader.readLine()

        fun send(line: String): String {
            socket.getOutputStream().write("$line\r\n".toByteArray())
            return reader.readLine()
        }

        /** [command] over a passive data connection: the control replies and what came over it (or [upload] went over it). */
        fun transfer(command: String, upload: ByteArray? = null): Pair<List<String>, ByteArray> {
            // The PASV reply holds six numbers in parentheses: four address bytes, then the port's
            // high and low byte. For (127,0,0,1,195,80) the port is 195*256+80=50000. The address
            // part is ignored and loopback is used.
            val numbers = Regex("""\((.*)\)""").find(send("PASV"))!!.groupValues[1].split(',').map { it.toInt() }
            Socket("127.0.0.1", numbers[4] * 256 + numbers[5]).use { data ->
                val start = send(command)
                // Any reply other than 150 means no data will flow, so only that one reply is
                // returned. Tests read a refusal such as 550 from first.single().
                if (!start.startsWith("150")) return listOf(start) to ByteArray(0)
                val received = if (upload != null) {
                    data.getOutputStream().write(upload)
                    // Half-closing tells the server the upload is complete. Without it, a STOR
                    // would wait for more bytes and the closing reply would never come.
                    data.shutdownOutput()
                    ByteArray(0)
                } else {
                    // Reads until the server closes the data connection, which marks the end of a
                    // listing or file.
                    data.getInputStream().readBytes()
                }
                return listOf(start, reader.readLine()) to received
            }
        }

        override fun close() = socket.close()
    }

    @Test
    fun theServerStartedOnItsPageShowsItsUrlAndServesTheDistroOverLoopback() {
        val rootfs = File(app.distro.rootfsPath("debian"))
        File(rootfs, "etc").mkdirs()
        File(rootfs, "etc/motd").writeText("hello")
        // commit writes synchronously, so the settings are in place before the activity is built.
        // setup_complete skips setup, and ftp_port makes the server use the free port.
        app.getSharedPreferences("settings", Context.MODE_PRIVATE).edit()
            .putBoolean("auto_check_update", false).putBoolean("setup_complete", true).putInt("ftp_port", port).commit()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        tapThrough(activity, "设置", "Linux 环境", "FTP 服务")
        waitFor(activity, "the FTP page") { "FTP 服务" in it && "已停止" in it }

        click(activity, "启动")
        val page = waitFor(activity, "the server running") { "运行中 · 端口 $port" in it }
        assertTrue("ftp://root@127.0.0.1:$port" in page)
        screenshot(activity, "ftp-settings")

        Client(port).use { ftp ->
            assertTrue(ftp.greeting.startsWith("220"))
            assertTrue(ftp.send("USER root").startsWith("331"))
            assertTrue(ftp.send("PASS any").startsWith("230"))
            val (replies, listing) = ftp.transfer("LIST")
            assertEquals(listOf("150", "226"), replies.map { it.take(3) })
            // In a Unix-style listing, a line starting with d is a directory, and the etc folder
            // made above must appear as one.
            assertTrue(String(listing).lines().any { it.startsWith("d") && it.endsWith(" etc") })

            assertTrue(ftp.send("CWD etc").startsWith("250"))
            assertEquals("hello", String(ftp.transfer("RETR motd").second))
            ftp.transfer("STOR note.txt", "from the client".toByteArray())
            assertEquals("from the client", File(rootfs, "etc/note.txt").readText())
        }

        click(activity, "停止")
        waitFor(activity, "the server stopped") { "已停止" in it }
        assertTrue(runCatching { Socket("127.0.0.1", port).close() }.exceptionOrNull() is ConnectException)
    }

    @Test
    fun aPortReadOnlyModeAndLoginSetOnThePageAreUsedByTheServer() {
        val activity = startApp()
        tapThrough(activity, "设置", "Linux 环境", "FTP 服务")
        waitFor(activity, "the FTP settings") { "只读保护模式" in it }
        // 80 is below the allowed 1024-65535 range, so the page shows an error instead of applying
        // it.
        type(activity, "端口", "80")
        waitFor(activity, "the port refused") { "端口无效，请输入 1024-65535" in it }
        type(activity, "端口", "$port")
        click(activity, "应用")
        toggle(activity, "只读保护模式")
        click(activity, "登录用户名")
        type(activity, "登录用户名", "alice")
        click(activity, "保存")
        click(activity, "登录密码")
        type(activity, "登录密码", "secret")
        click(activity, "保存")
        waitFor(activity, "the login kept") { "alice" in it && "已设置" in it }
        screenshot(activity, "ftp-login")

        click(activity, "启动")
        waitFor(activity, "the server running") { "运行中 · 端口 $port" in it }
        Client(port).use { ftp ->
            ftp.send("USER root")
            // The login user is now alice, so the right password given under root still gets 530.
            assertTrue(ftp.send("PASS secret").startsWith("530"))
            ftp.send("USER alice")
            assertTrue(ftp.send("PASS secret").startsWith("230"))
            // With read-only mode on, STOR gets 550 instead of 150, so transfer returns only that
            // one reply.
            assertEquals("550", ftp.transfer("STOR note.txt", "x".toByteArray()).first.single().take(3))
        }
        click(activity, "停止")
        waitFor(activity, "the server stopped") { "已停止" in it }
    }

    @Test
    fun aSetPasswordIsRequiredAndNoPathLeadsOutOfTheServedFolder() {
        // outside.txt sits in the served folder's parent, so ../outside.txt would reach it if
        // paths could climb above the root.
        val root = Files.createTempDirectory("served").toFile()
        File(root.parentFile, "outside.txt").writeText("secret")
        val server = CdpDebugger(FtpConfig(port, "root", "pw", root)) {}
        server.start()
        try {
            Client(port).use { ftp ->
                ftp.send("USER root")
                assertTrue(ftp.send("PASS wrong").startsWith("530"))
                assertTrue(ftp.send("PASV").startsWith("530"))
                ftp.send("USER root")
                assertTrue(ftp.send("PASS pw").startsWith("230"))
                assertTrue(ftp.send("CWD ..").startsWith("550"))
                assertEquals("550", ftp.transfer("RETR ../outside.txt").first.single().take(3))
                // An absolute path that climbs above / must be refused as well, not only a
                // relative one.
                assertEquals("550", ftp.transfer("RETR /../outside.txt").first.single().take(3))
            }
        } finally {
            // Stops the server even when an assertion fails, so the port is released.
            server.stop()
        }
    }
}
