/*
 * Walks from the app's start to the wireless debugging page, feeds it mDNS answers through
 * Robolectric's NsdManager shadow, then pairs with the code and connects, checking the page's
 * texts and the adbManager status after each step. Each test instance starts a StandInAdbDevice
 * with pairing code 482913 whose pairing and adb ports the announcements point at. After each
 * test, stop closes any open connection and then the device.
 */
package top.meltador.taixu.adb

import android.content.Context
import android.net.nsd.NsdManager
import android.net.nsd.NsdServiceInfo
import java.net.InetAddress
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import standin.StandInAdbDevice
import top.meltador.taixu.TaiXuApplication
import top.meltador.taixu.screen.*
import unnamed.AdbConnected
import unnamed.EmbeddedAdbManager

/** The device tools page (wireless ADB) from the program's start, against the stand-in phone. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h800dp-xhdpi")
class WirelessAdbScreenTest {
    private val app = RuntimeEnvironment.getApplication() as TaiXuApplication
    /**
     * Started in a field initializer, so a fresh device is listening before each test opens the
     * page.
     */
    private val device = StandInAdbDevice("482913").start()

    @After
    fun stop() {
        // The safe call covers a test that ended before any connection was made.
        app.adbManager.connection?.close()
        device.close()
    }

    /** The phone's mDNS answer: the service [name] of [type] found and resolved to the stand-in's [port]. */
    private fun announce(type: String, name: String, port: Int) {
        val nsd = shadowOf(app.getSystemService(Context.NSD_SERVICE) as NsdManager)
        val found = NsdServiceInfo().apply {
            serviceName = name
            serviceType = type
        }
        // The page must already have registered exactly one discovery listener for this type;
        // single() fails otherwise.
        nsd.getDiscoveryListeners(type)!!.single().onServiceFound(found)
        val deadline = System.currentTimeMillis() + 60_000
        // The resolve listener shows up only after onServiceFound has been handled, so the loop
        // polls every 20 ms for up to 60 seconds before answering it.
        while (nsd.getResolveListeners(found).isNullOrEmpty() && System.currentTimeMillis() < deadline) Thread.sleep(20)
        nsd.getResolveListeners(found)!!.single().onServiceResolved(NsdServiceInfo().apply {
            serviceName = name
            // The answer points at the loopback host and the given port, so the app reaches the
            // device on this machine.
            host = InetAddress.getLoopbackAddress()
            this.port = port
        })
    }

    @Test
    fun thePhoneIsDiscoveredPairedWithItsCodeAndConnectedOnTheDeviceToolsPage() {
        val activity = startApp()
        tapThrough(activity, "设置", "系统与开发", "无线调试与 Logcat")
        waitFor(activity, "the wireless ADB panel") { "内置无线 ADB" in it && "正在通过 mDNS 发现端口" in it }

        // One service resolves at a time, so the second is announced once the first shows.
        announce(EmbeddedAdbManager.PAIRING_TYPE, "adb-phone", device.pairingPort)
        // One pairing port found and no connect port yet, so the second announcement can now be
        // made.
        waitFor(activity, "the pairing port") { "已发现：配对端口 1 个 · 连接端口 0 个" in it }
        announce(EmbeddedAdbManager.CONNECT_TYPE, "adb-phone-tls", device.adbPort)
        waitFor(activity, "the discovered ports") { "已发现：配对端口 1 个 · 连接端口 1 个" in it }

        type(activity, "配对码", "482913")
        click(activity, "配对")
        waitFor(activity, "pairing") { "配对成功，可以连接了。" in it }
        // The device keeps one key per successful pairing, so one key means the page paired
        // exactly once.
        assertEquals(1, device.pairedKeys.size)

        click(activity, "连接")
        val shown = waitFor(activity, "the connection") { "已连接" in it }
        // The connected panel shows the address it reached: loopback and the device's adb port.
        assertTrue(shown.toString(), "127.0.0.1:${device.adbPort}" in shown)
        assertTrue(app.adbManager.status.value is AdbConnected)
        screenshot(activity, "wireless-adb")
    }
}
