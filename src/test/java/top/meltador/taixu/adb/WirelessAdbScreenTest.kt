package top.meltador.taixu.adb

import android.content.Context
import android.graphics.Bitmap
import android.net.nsd.NsdManager
import android.net.nsd.NsdServiceInfo
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import java.io.File
import java.net.InetAddress
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import standin.StandInAdbDevice
import top.meltador.taixu.MainActivity
import top.meltador.taixu.TaiXuApplication
import top.meltador.taixu.ui.navigation.AdbLogcatDestination
import unnamed.AdbConnected
import unnamed.EmbeddedAdbManager

/** The device tools page (wireless ADB) from the program's start, against the stand-in phone. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h800dp-xhdpi")
class WirelessAdbScreenTest {
    private val app = RuntimeEnvironment.getApplication() as TaiXuApplication
    private val device = StandInAdbDevice("482913").start()

    @After
    fun stop() {
        app.adbManager.connection?.close()
        device.close()
    }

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
        var target = shown(activity).last { it is TextView && it !is EditText && it.text.toString() == text }
        while (!target.hasOnClickListeners()) target = target.parent as View
        target.performClick()
    }

    private fun type(activity: MainActivity, label: String, text: String) {
        val all = shown(activity)
        val at = all.indexOfFirst { it is TextView && it !is EditText && it.text.toString() == label }
        (all.drop(at).first { it is EditText } as EditText).setText(text)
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

    /** The phone's mDNS answer: the service [name] of [type] found and resolved to the stand-in's [port]. */
    private fun announce(type: String, name: String, port: Int) {
        val nsd = shadowOf(app.getSystemService(Context.NSD_SERVICE) as NsdManager)
        val found = NsdServiceInfo().apply {
            serviceName = name
            serviceType = type
        }
        nsd.getDiscoveryListeners(type)!!.single().onServiceFound(found)
        val deadline = System.currentTimeMillis() + 5000
        while (nsd.getResolveListeners(found).isNullOrEmpty() && System.currentTimeMillis() < deadline) Thread.sleep(20)
        nsd.getResolveListeners(found)!!.single().onServiceResolved(NsdServiceInfo().apply {
            serviceName = name
            host = InetAddress.getLoopbackAddress()
            this.port = port
        })
    }

    @Test
    fun thePhoneIsDiscoveredPairedWithItsCodeAndConnectedOnTheDeviceToolsPage() {
        app.getSharedPreferences("settings", Context.MODE_PRIVATE).edit()
            .putBoolean("auto_check_update", false).putBoolean("setup_complete", true).commit()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor(activity, "navigation") { "首页" in it }
        app.globalNavigationBus.navigate(AdbLogcatDestination)
        waitFor(activity, "the wireless ADB panel") { "内置无线 ADB" in it && "正在通过 mDNS 发现端口" in it }

        // One service resolves at a time, so the second is announced once the first shows.
        announce(EmbeddedAdbManager.PAIRING_TYPE, "adb-phone", device.pairingPort)
        waitFor(activity, "the pairing port") { "已发现：配对端口 1 个 · 连接端口 0 个" in it }
        announce(EmbeddedAdbManager.CONNECT_TYPE, "adb-phone-tls", device.adbPort)
        waitFor(activity, "the discovered ports") { "已发现：配对端口 1 个 · 连接端口 1 个" in it }

        type(activity, "配对码", "482913")
        click(activity, "配对")
        waitFor(activity, "pairing") { "配对成功，可以连接了。" in it }
        assertEquals(1, device.pairedKeys.size)

        click(activity, "连接")
        val shown = waitFor(activity, "the connection") { "已连接" in it }
        assertTrue(shown.toString(), "127.0.0.1:${device.adbPort}" in shown)
        assertTrue(app.adbManager.status.value is AdbConnected)
        screenshot(activity, "wireless-adb")
    }
}
