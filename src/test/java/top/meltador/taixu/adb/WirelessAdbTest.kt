/*
 * Exercises the app's EmbeddedAdbManager against a StandInAdbDevice that accepts pairing code
 * 482913: pairing with the right and a wrong code, mDNS discovery of the connect service, a TLS
 * connection, and fetching and clearing logcat through the view models MainActivity provides. Most
 * tests skip discovery by writing a ResolvedService straight into the manager's pairingServices or
 * connectServices map, then call pair and connect(null) in that order. The notification test pairs
 * through AdbNotificationReceiver's notification actions, and waitUntil idles the main looper
 * while polling so that work posted there runs.
 */
package top.meltador.taixu.adb

import android.app.NotificationManager
import android.app.RemoteInput
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.net.nsd.NsdManager
import android.net.nsd.NsdServiceInfo
import androidx.lifecycle.ViewModelProvider
import java.net.InetAddress
import kotlinx.coroutines.runBlocking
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
import standin.StandInAdbDevice
import top.meltador.taixu.MainActivity
import top.meltador.taixu.TaiXuApplication
import unnamed.AdbFailed
import unnamed.AdbKeyStore
import unnamed.CoroutineHost
import unnamed.EmbeddedAdbManager
import unnamed.KeyEncoding
import top.meltador.taixu.service.adb.AdbNotificationReceiver
import unnamed.MainViewModel
import unnamed.SettingsViewModel
import unnamed.ResolvedService
import unnamed.fetchLogs

@RunWith(RobolectricTestRunner::class)
class WirelessAdbTest {
    private val app = RuntimeEnvironment.getApplication() as TaiXuApplication
    /**
     * The application's manager, the same one the screens use; tests fill its service maps
     * directly.
     */
    private val manager = app.adbManager
    private val device = StandInAdbDevice("482913").start()

    @After
    fun stop() {
        manager.connection?.close()
        device.close()
    }

    private fun offerPairingPort() {
        // Fills the map discovery would otherwise fill, so pair finds the device's pairing port
        // without any mDNS answer.
        manager.pairingServices["adb-standin"] = ResolvedService("adb-standin", device.host, device.pairingPort)
    }

    @Test
    fun pairingWithTheRightCodeHandsTheClientKeyToTheDevice() = runBlocking {
        offerPairingPort()
        assertTrue(manager.pair("482913"))
        // The device opened the client's peer info with its own key: both derived the same one.
        val key = String(KeyEncoding.encodePublicKey(AdbKeyStore.instance().credentials.publicKey)).trimEnd('\u0000')
        assertEquals(listOf(key), device.pairedKeys.toList())
    }

    @Test
    fun pairingWithAWrongCodeFails() = runBlocking {
        offerPairingPort()
        // 111111 is not the device's code, so pair returns false, the status becomes AdbFailed and
        // the device keeps no key.
        assertFalse(manager.pair("111111"))
        assertTrue(manager.status.value is AdbFailed)
        assertTrue(device.pairedKeys.isEmpty())
    }

    @Test
    fun discoveryResolvesTheConnectService() {
        // startDiscovery registers the NSD discovery listeners the shadow hands back below.
        manager.startDiscovery()
        val nsd = shadowOf(app.getSystemService(Context.NSD_SERVICE) as NsdManager)
        val found = NsdServiceInfo().apply {
            serviceName = "adb-standin-tls"
            serviceType = EmbeddedAdbManager.CONNECT_TYPE
        }
        nsd.getDiscoveryListeners(EmbeddedAdbManager.CONNECT_TYPE)!!.single().onServiceFound(found)
        // The mDNS answer for the service: the stand-in device on this machine.
        val deadline = System.currentTimeMillis() + 60_000
        // The resolve listener appears only after onServiceFound has been handled, so the test
        // polls for it against the shared deadline.
        while (nsd.getResolveListeners(found).isNullOrEmpty() && System.currentTimeMillis() < deadline) Thread.sleep(20)
        nsd.getResolveListeners(found)!!.single().onServiceResolved(NsdServiceInfo().apply {
            serviceName = found.serviceName
            host = InetAddress.getLoopbackAddress()
            port = device.adbPort
        })
        // The manager adds the resolved service to scanState after the callback returns, so the
        // test waits for it against the same deadline.
        while (manager.scanState.value.connectServices.isEmpty() && System.currentTimeMillis() < deadline) Thread.sleep(20)
        assertEquals(listOf(ResolvedService("adb-standin-tls", device.host, device.adbPort)), manager.scanState.value.connectServices)
    }

    @Test
    fun logcatLinesOfAnAppAreFetchedFromThePairedDevice() = runBlocking {
        val pid = device.startProcess("com.example.app")
        device.log(pid, 'D', "Example", "debug detail")
        device.log(pid, 'W', "Example", "disk almost full")
        // Logged under a different pid, so the app's filter must drop this line even though it is
        // an error.
        device.log(pid + 1, 'E', "Other", "not this app")
        offerPairingPort()
        assertTrue(manager.pair("482913"))
        manager.connectServices["adb-standin-tls"] = ResolvedService("adb-standin-tls", device.host, device.adbPort)
        assertTrue(manager.connect(null))

        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val viewModel = ViewModelProvider.create(activity, activity.defaultViewModelProviderFactory)[MainViewModel::class]
        // The package name has a trailing space, and the fetch below still matches the running
        // app.
        viewModel.fetchLogs("com.example.app ", "", 'I', "", 100)

        assertEquals("日志抓取完成。", viewModel.statusState.value)
        val lines = viewModel.resultState.value.lines()
        assertEquals(1, lines.size)
        assertTrue(lines[0], lines[0].endsWith(" W Example : disk almost full"))
        assertFalse(viewModel.loadingState.value)
    }

    @Test
    fun theLogcatPanelsClearEmptiesTheDevicesLogBuffer() = runBlocking {
        val pid = device.startProcess("com.example.app")
        device.log(pid, 'W', "Example", "disk almost full")
        offerPairingPort()
        assertTrue(manager.pair("482913"))
        manager.connectServices["adb-standin-tls"] = ResolvedService("adb-standin-tls", device.host, device.adbPort)
        assertTrue(manager.connect(null))

        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val viewModel = ViewModelProvider.create(activity, activity.defaultViewModelProviderFactory)[CoroutineHost::class]
        // Old text is put in first so the test can see the clear empty resultState.
        viewModel.resultState.value = "old lines"
        // The panel's clear runs ViewModelInitTask's task 0.
        viewModel.clearDeviceLogcat()
        val deadline = System.currentTimeMillis() + 60_000
        // The clear reports through statusState later, so the loop idles the main looper for
        // posted updates for up to 60 seconds.
        while (viewModel.statusState.value != "设备 Logcat 缓冲区已清空。" && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals("设备 Logcat 缓冲区已清空。", viewModel.statusState.value)
        assertEquals("", viewModel.resultState.value)
        // A fresh verbose fetch after the clear finds nothing, which shows the device's buffer was
        // emptied and not only the panel.
        viewModel.fetchLogs("com.example.app", "", 'V', "", 0)
        assertEquals("没有匹配的日志。", viewModel.resultState.value.trim())
    }

    @Test
    fun aDeviceThatAsksForTlsIsReachedWithTheClientsCertificate() = runBlocking {
        // A second device built with tls = true, with its own ports, separate from the field's
        // device.
        val phone = StandInAdbDevice("482913", tls = true).start()
        try {
            val pid = phone.startProcess("com.example.app")
            manager.pairingServices["adb-phone"] = ResolvedService("adb-phone", phone.host, phone.pairingPort)
            assertTrue(manager.pair("482913"))
            manager.connectServices["adb-phone-tls"] = ResolvedService("adb-phone-tls", phone.host, phone.adbPort)
            assertTrue(manager.connect(null))
            // The shell stream runs inside the TLS session.
            assertEquals("$pid", manager.connection!!.shell("pidof -s com.example.app").trim())
        } finally {
            phone.close()
        }
    }

    @Test
    fun aCaptureForAnAppThatIsNotRunningReportsItInTheStatus() = runBlocking {
        offerPairingPort()
        assertTrue(manager.pair("482913"))
        manager.connectServices["adb-standin-tls"] = ResolvedService("adb-standin-tls", device.host, device.adbPort)
        assertTrue(manager.connect(null))

        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val viewModel = ViewModelProvider.create(activity, activity.defaultViewModelProviderFactory)[MainViewModel::class]
        // com.example.stopped was never started on the device, so the fetch reports it in the
        // status and loading ends as false.
        viewModel.fetchLogs("com.example.stopped", "", 'V', "", 0)

        assertEquals("应用 com.example.stopped 未在运行", viewModel.statusState.value)
        assertFalse(viewModel.loadingState.value)
    }

    @Test
    fun aPairingCodeEnteredInTheHelpersNotificationPairsAndItsCloseTurnsTheHelperOff() {
        // The pairing port has to be in the map before the notification's pair action runs.
        offerPairingPort()
        // The helper's switch (SettingsViewModel) shows its notification.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        ViewModelProvider.create(activity, activity.defaultViewModelProviderFactory)[SettingsViewModel::class].setAdbNotificationEnabled(true)
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        waitUntil { notifications.getNotification(AdbNotificationReceiver.NOTIFICATION_ID) != null }
        // The notification carries two actions, pair then close, destructured in that order.
        val (pair, close) = notifications.getNotification(AdbNotificationReceiver.NOTIFICATION_ID).actions
        // The code typed into the notification's input goes to the receiver with the action.
        val typed = Intent()
        // Puts the code under KEY_CODE as RemoteInput results, just as typing into the
        // notification's input field would, and sends it with the pair action.
        RemoteInput.addResultsToIntent(pair.remoteInputs, typed, Bundle().apply { putString(AdbNotificationReceiver.KEY_CODE, "482913") })
        pair.actionIntent.send(app, 0, typed)
        waitUntil { device.pairedKeys.isNotEmpty() }
        // After pairing, the notification's text changes to report that pairing succeeded.
        waitUntil { notifications.getNotification(AdbNotificationReceiver.NOTIFICATION_ID)?.extras?.getString("android.text") == "配对成功，可在设备工具中连接" }
        close.actionIntent.send()
        waitUntil { notifications.getNotification(AdbNotificationReceiver.NOTIFICATION_ID) == null }
        // getBoolean defaults to true here, so the assertion holds only if closing actually stored
        // false.
        assertFalse(app.getSharedPreferences("settings", Context.MODE_PRIVATE).getBoolean("adb_notification_enabled", true))
    }

    /**
     * Polls condition and fails with "timed out" after 60 seconds; every round idles the main
     * looper so receivers and coroutines posted there can run.
     */
    private fun waitUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 60_000
        while (!condition()) {
            check(System.currentTimeMillis() < deadline) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }
}
