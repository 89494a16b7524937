package top.meltador.taixu

import android.view.View
import androidx.lifecycle.ViewModelProvider
import java.io.File
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowStatFs
import top.meltador.taixu.core.model.RepairProgress
import top.meltador.taixu.screen.*
import uihost.NodeView
import unnamed.BrowserViewModel

/**
 * Home from the program's start: its status and doctor cards, a check that lists every item with
 * its state, and a one-click repair of a broken item.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class HomeTest {
    private val app = RuntimeEnvironment.getApplication()

    // Scrolls Home's column so that [text] is at its top, then saves the screen.
    private fun screenshot(activity: MainActivity, name: String, text: String) {
        var scroller: View = textView(activity, text)
        var offset = 0
        while ((scroller as? NodeView)?.scrollAxis != 1) {
            offset += scroller.top
            scroller = scroller.parent as View
        }
        scroller.scrollTo(0, offset - scroller.paddingTop)
        screenshot(activity, name)
    }

    private fun start(): MainActivity {
        val activity = startApp()
        waitFor(activity, "Home") { "运行环境" in it && "环境诊断" in it }
        return activity
    }

    private val checks = listOf("Android 环境", "所有文件访问权限", "Linux 运行时 (debian)", "PRoot", "临时目录", "命令执行", "存储空间")

    @Test
    fun theCheckListsEveryItemWithItsStateAndRepairMendsABrokenOne() {
        val activity = start()
        val tmp = File(app.filesDir, "distros/tmp")
        assertTrue(tmp.deleteRecursively())

        click(activity, "检查")
        // A tap on the card shows its details.
        click(activity, "环境诊断")
        val report = waitFor(activity, "doctor report") { "一键修复" in it }
        // Each check is listed as its title, what was found, then its state's label.
        for (check in checks) {
            val label = report[report.indexOf(check) + 2]
            assertTrue("$check: $label", label in listOf("正常", "警告", "异常", "未检查"))
        }
        assertEquals("异常", report[report.indexOf("临时目录") + 2])
        assertEquals("正常", report[report.indexOf("命令执行") + 2])
        assertTrue("1 项待处理" in report)
        screenshot(activity, "home-doctor", "环境诊断")

        // The repair runs the temporary folder's step, reporting its progress, then checks again.
        val model = ViewModelProvider.create(activity, activity.defaultViewModelProviderFactory)[BrowserViewModel::class]
        val progress = ArrayList<RepairProgress>()
        val watcher = CoroutineScope(Dispatchers.Unconfined)
        watcher.launch { model.doctor.progress.collect { if (it != null) progress += it } }
        click(activity, "一键修复")
        waitFor(activity, "repaired report") { "一键修复" !in it && "开发环境已就绪" in it }
        watcher.cancel()
        // With nothing left to repair the card lists the first three checks until asked for all.
        click(activity, "显示全部 7 项")
        val repaired = waitFor(activity, "every check") { "收起" in it }
        assertEquals("正常", repaired[repaired.indexOf("临时目录") + 2])
        assertTrue(tmp.isDirectory)
        assertEquals(listOf("重建临时目录"), progress.map { it.a }.distinct())
        assertEquals(1f, progress.last().d)
        assertEquals(listOf("已创建 ${tmp.path}"), progress.last().logLines)
    }

    @Test
    fun aFailingRepairStepIsLoggedAndTheOtherStepsStillRun() {
        val activity = start()
        // The distro's root is gone, so the shell is not checked; a file stands where the
        // temporary folder goes, so its step cannot mend it.
        val root = File(app.filesDir, "distros/debian")
        assertTrue(root.deleteRecursively())
        val tmp = File(app.filesDir, "distros/tmp")
        tmp.deleteRecursively()
        tmp.writeText("")

        click(activity, "检查")
        // A tap on the card shows its details.
        click(activity, "环境诊断")
        val report = waitFor(activity, "doctor report") { "一键修复" in it }
        assertEquals("异常", report[report.indexOf("Linux 运行时 (debian)") + 2])
        assertEquals("未检查", report[report.indexOf("命令执行") + 2])

        val model = ViewModelProvider.create(activity, activity.defaultViewModelProviderFactory)[BrowserViewModel::class]
        val progress = ArrayList<RepairProgress>()
        val watcher = CoroutineScope(Dispatchers.Unconfined)
        watcher.launch { model.doctor.progress.collect { if (it != null) progress += it } }
        click(activity, "一键修复")
        val repaired = waitFor(activity, "report after the repair") { "正在修复…" !in it && "命令执行" in it && "未检查" !in it }
        watcher.cancel()
        assertEquals("正常", repaired[repaired.indexOf("Linux 运行时 (debian)") + 2])
        assertEquals("正常", repaired[repaired.indexOf("命令执行") + 2])
        assertEquals("异常", repaired[repaired.indexOf("临时目录") + 2])
        val log = progress.last().logLines
        assertEquals(2, log.size)
        assertTrue(log[0], log[0].startsWith("已创建 "))
        assertTrue(log[1], log[1].startsWith("ERR: 重建临时目录"))

        // Started without the distro's root, Home offers to initialize it; its progress row comes and goes.
        assertTrue(root.deleteRecursively() && tmp.delete())
        val again = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        click(again.also { waitFor(it, "the runtime not initialized") { "初始化" in it } }, "初始化")
        waitFor(again, "the runtime ready") { "运行中" in it && "打开终端" in it }
    }

    @Test
    fun theWebChatCardsSwitchStartsTheGatewayAndAClientPairsWithTheCodeItShows() {
        val activity = start()
        val app = app as TaiXuApplication
        toggle(activity, "网页聊天")
        val shown = waitFor(activity, "the gateway's address and pairing code") { "配对码" in it && "复制地址" in it }
        screenshot(activity, "home-webchat", "网页聊天")
        val address = shown[shown.indexOf("访问地址") + 1]
        assertEquals("http://127.0.0.1:${app.webGatewayPort}", address)
        val code = shown[shown.indexOf("配对码") + 1]
        assertTrue(shown.contains("在同一局域网的浏览器中打开地址，输入配对码即可聊天（端口 ${app.webGatewayPort}）"))
        fun pair(token: String): Int {
            val pair = java.net.URL("$address/pair").openConnection() as java.net.HttpURLConnection
            pair.requestMethod = "POST"
            pair.doOutput = true
            pair.outputStream.use { it.write("""{"token":"$token"}""".toByteArray()) }
            return pair.responseCode
        }
        assertEquals(200, pair(code))
        assertEquals(401, pair(if (code == "123456") "654321" else "123456"))
        click(activity, "复制地址")
        val clipboard = app.getSystemService(android.content.ClipboardManager::class.java)
        assertEquals(address, clipboard!!.primaryClip!!.getItemAt(0).text.toString())

        toggle(activity, "网页聊天")
        waitFor(activity, "web chat off") { "配对码" !in it && "开启后可在局域网内的浏览器中与智能体聊天。" in it && "未开启" in it && app.webGatewayPort == 0 }
    }

    @Test
    fun homeShowsTheStorageInUseOnADeviceWhoseLocaleWritesADecimalComma() {
        // 10 GB of 4 KB blocks, half of them free
        for (dir in listOf(app.filesDir, File(app.cacheDir, "downloads"))) ShadowStatFs.registerStats(dir, 2_621_440, 1_310_720, 1_310_720)
        val locale = Locale.getDefault()
        Locale.setDefault(Locale.GERMANY)
        try {
            val activity = start()
            waitFor(activity, "the storage in use") { "5.0 GB" in it && "共 10.0 GB" in it }
        } finally {
            Locale.setDefault(locale)
        }
    }
}
