package top.meltador.taixu.settings

import android.content.Context
import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.withLock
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
import top.meltador.taixu.MainActivity
import top.meltador.taixu.TaiXuApplication
import unnamed.AppUpdateManager
import unnamed.ProcessManager

/** The settings tab, its hub and the pages the navigation graph links them to, reached by taps from the start. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class SettingsNavigationTest {
    private val app = RuntimeEnvironment.getApplication() as TaiXuApplication
    private val prefs = app.getSharedPreferences("settings", Context.MODE_PRIVATE)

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

    private fun textView(activity: MainActivity, text: String) = shown(activity).first { it is TextView && it.text.toString() == text }

    private fun click(activity: MainActivity, text: String) {
        var target = textView(activity, text)
        while (!target.hasOnClickListeners()) target = target.parent as View
        target.performClick()
    }

    // Whether a tap on [text] reaches a click handler: a row of a page not in the build has none.
    private fun tappable(activity: MainActivity, text: String): Boolean {
        var view: View? = textView(activity, text)
        while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
        return view != null
    }

    // Taps the switch of the row titled [title].
    private fun toggle(activity: MainActivity, title: String) {
        var row = textView(activity, title)
        while (views(row).none { it is CompoundButton }) row = row.parent as View
        views(row).first { it is CompoundButton }.performClick()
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

    // The start with setup done, then the settings tab.
    private fun settings(): MainActivity {
        prefs.edit().putBoolean("auto_check_update", false).putBoolean("setup_complete", true).commit()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor(activity, "navigation") { "首页" in it }
        click(activity, "设置")
        waitFor(activity, "the settings hub") { HUB in it }
        return activity
    }

    // Taps [row], waits for [page] to show, then goes back ([button] or the back key) to [parent].
    private fun visit(activity: MainActivity, row: String, page: String, parent: String, button: String? = null) {
        click(activity, row)
        waitFor(activity, "the page of $row") { page in it }
        if (button != null) click(activity, button) else activity.onBackPressed()
        waitFor(activity, "back at $parent") { parent in it && page !in it }
    }

    @Test
    fun theSettingsTabReachesEveryPageOfTheGraphInTheBuildByTapsAndBackGoesToTheParent() {
        prefs.edit().putString("theme_mode", "light").putString("terminal_font_size", "16").commit()
        val activity = settings()
        val hub = waitFor(activity, "the hub's entries") { "浅色 · 16sp" in it }
        screenshot(activity, "settings-hub")
        assertTrue(hub.containsAll(listOf("智能体与生态", "Linux 环境", "系统与开发", "关于与社区", "PRoot")))

        click(activity, "智能体与生态")
        waitFor(activity, "agents and ecosystem") { AGENTS in it }
        visit(activity, "插件与工具生态中心", "插件与工具中心", AGENTS)
        visit(activity, "子智能体角色", "新建角色", AGENTS)
        visit(activity, "MCP 协议生态与服务", "MCP 服务", AGENTS)
        visit(activity, "本地 LLM", "导入 GGUF", AGENTS)
        click(activity, "模型档案管理")
        waitFor(activity, "the model profiles") { "添加" in it }
        visit(activity, "添加", "Base URL", "添加", "取消")
        activity.onBackPressed()
        waitFor(activity, "agents and ecosystem") { AGENTS in it }
        assertFalse(tappable(activity, "Agent 执行与上下文"))
        click(activity, "返回")
        waitFor(activity, "the hub") { HUB in it && AGENTS !in it }

        click(activity, "Linux 环境")
        waitFor(activity, "the Linux environment") { LINUX in it }
        visit(activity, "发行版管理", "下载并安装", LINUX)
        visit(activity, "存储占用", "一键安全清理", LINUX, "返回")
        visit(activity, "环境变量", "新增环境变量", LINUX, "返回")
        visit(activity, "FTP 服务", "服务端口 (Port)", LINUX)
        assertFalse(tappable(activity, "存储挂载"))
        click(activity, "返回")
        waitFor(activity, "the hub") { HUB in it && LINUX !in it }

        visit(activity, HUB, "主题模式", "系统与开发", "返回")

        click(activity, "系统与开发")
        waitFor(activity, "system and development") { SYSTEM in it }
        visit(activity, "无线调试与 Logcat", "内置无线 ADB", SYSTEM)
        visit(activity, "保活权限引导", "后台保活与权限设置", SYSTEM, "返回")
        assertFalse(tappable(activity, "自定义迭代"))
        toggle(activity, SYSTEM)
        waitFor(activity, "the console's row") { "开发者控制台" in it }
        visit(activity, "开发者控制台", "后台进程", SYSTEM, "返回")
        click(activity, "返回")
        waitFor(activity, "the hub") { HUB in it && SYSTEM !in it }

        click(activity, "关于与社区")
        waitFor(activity, "about and community") { "应用版本与更新" in it }
        visit(activity, "赞助支持", "赞助方式", "应用版本与更新", "返回")
        activity.onBackPressed()
        waitFor(activity, "the hub") { HUB in it && "应用版本与更新" !in it }

        click(activity, "首页")
        waitFor(activity, "home") { "打开终端" in it }
        visit(activity, "工具中心", "插件与工具中心", "打开终端")
    }

    @Test
    fun aFoundUpdateIsDownloadedAndHandedToTheInstallerFromTheAboutPage() {
        val apk = ByteArray(50_000) { it.toByte() }
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        val url = "http://127.0.0.1:${server.address.port}"
        server.createContext("/latest") { exchange ->
            val body = """{"tag_name":"v9.9.9","body":"修复若干问题","assets":[{"name":"taixu.apk","browser_download_url":"$url/taixu.apk"}]}"""
                .toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.createContext("/taixu.apk") { exchange ->
            exchange.sendResponseHeaders(200, apk.size.toLong())
            exchange.responseBody.use { it.write(apk) }
        }
        server.start()
        try {
            app.appUpdateManager = AppUpdateManager(app, "$url/latest")
            val activity = settings()
            click(activity, "关于与社区")
            waitFor(activity, "about and community") { "检查新版本" in it }
            toggle(activity, "启动时自动检查更新")
            waitFor(activity, "the switch on") { prefs.getBoolean("auto_check_update", false) }

            click(activity, "检查新版本")
            waitFor(activity, "the update card") { "修复若干问题" in it && "下载并安装" in it }
            screenshot(activity, "settings-update")
            click(activity, "下载并安装")
            waitFor(activity, "the download done") { "下载完成，可以安装" in it }
            assertEquals(apk.size.toLong(), File(app.cacheDir, "updates/taixu-9.9.9.apk").length())
            click(activity, "安装")
            waitFor(activity, "the installer's session") { activity.packageManager.packageInstaller.allSessions.size == 1 }
        } finally {
            server.stop(0)
        }
    }

    @Test
    fun theSponsorPageShowsTheSponsorCodesAndTheAcknowledgements() {
        val activity = settings()
        click(activity, "关于与社区")
        waitFor(activity, "about and community") { "赞助支持" in it }
        click(activity, "赞助支持")
        val page = waitFor(activity, "the acknowledgements") { "贡献者" in it }
        assertTrue(page.containsAll(listOf("赞助方式", "资金赞助", "资源赞助", "暂无，感谢每一位默默支持的朋友")))

        click(activity, "微信赞赏码")
        waitFor(activity, "the QR code") { "保存图片" in it }
        screenshot(activity, "settings-sponsor-qr")
        click(activity, "关闭")
        waitFor(activity, "the QR code closed") { "保存图片" !in it }
    }

    @Test
    fun theLinuxEnvironmentRunsTheKeepAliveSessionAndKeepsTheEnvironmentVariablesInTheSettings() {
        val activity = settings()
        click(activity, "Linux 环境")
        waitFor(activity, "the Linux environment") { "保活会话" in it }
        click(activity, "保活会话")
        waitFor(activity, "the session dialog") { "启用保活会话" in it }
        toggle(activity, "启用保活会话")
        waitFor(activity, "the session running") { "当前状态：运行中" in it }
        val processes = app.component.processManager.get() as ProcessManager
        assertTrue(runBlocking { processes.lock.withLock { processes.processes.values.any { it.process.isRunning() } } })
        toggle(activity, "启用保活会话")
        waitFor(activity, "the session stopped") { "当前状态：未启用" in it }
        click(activity, "关闭")

        click(activity, "环境变量")
        waitFor(activity, "the variables") { "新增环境变量" in it }
        click(activity, "新增环境变量")
        waitFor(activity, "the editor") { "变量值" in it }
        val (name, value) = shown(activity).filterIsInstance<EditText>()
        name.setText("GOPROXY")
        shadowOf(Looper.getMainLooper()).idle()
        value.setText("https://goproxy.cn")
        shadowOf(Looper.getMainLooper()).idle()
        click(activity, "保存")
        waitFor(activity, "the variable listed") { "GOPROXY" in it && "已设置 1 个" in it }
        assertEquals(mapOf("GOPROXY" to "https://goproxy.cn"), app.settingsDataStore.cliEnvironment())
    }

    private companion object {
        const val HUB = "外观、字号与终端定制"
        const val AGENTS = "工具与插件生态"
        const val LINUX = "发行版与存储"
        const val SYSTEM = "开发者诊断模式"
    }
}
