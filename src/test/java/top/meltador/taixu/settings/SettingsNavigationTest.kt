/*
 * Walks the settings tab by taps from the start, opening each page it links to and leaving it
 * again, and checks that back or the page's return button lands on the right parent. visit() is
 * the repeated step: tap a row, wait for a text unique to the page, leave, then wait until the
 * parent's text shows and the page's text is gone. Other tests run a local HTTP server for the
 * update check and download, and open the sponsor page's QR dialog. One carries a saved
 * environment variable from the Linux environment page into a terminal command.
 */
package top.meltador.taixu.settings

import android.content.Context
import android.view.inputmethod.EditorInfo
import android.widget.EditText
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
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import top.meltador.taixu.MainActivity
import top.meltador.taixu.TaiXuApplication
import top.meltador.taixu.screen.click
import top.meltador.taixu.screen.idle
import top.meltador.taixu.screen.screenshot
import top.meltador.taixu.screen.shown
import top.meltador.taixu.screen.startApp
import top.meltador.taixu.screen.tapThrough
import top.meltador.taixu.screen.tappable
import top.meltador.taixu.screen.toggle
import top.meltador.taixu.screen.waitFor
import unnamed.ProcessManager

/** The settings tab, its hub and the pages the navigation graph links them to, reached by taps from the start. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class SettingsNavigationTest {
    /**
     * The application under Robolectric, cast to reach its component, data store and session
     * manager.
     */
    private val app = RuntimeEnvironment.getApplication() as TaiXuApplication
    /**
     * The app's settings preferences, seeded before some tests and read afterwards to check what
     * was kept.
     */
    private val prefs = app.getSharedPreferences("settings", Context.MODE_PRIVATE)

    // The start, then the settings tab.
    private fun settings(): MainActivity {
        val activity = startApp()
        tapThrough(activity, "设置")
        // HUB is a text only the hub shows, so it marks that the settings tab has drawn.
        waitFor(activity, "the settings hub") { HUB in it }
        return activity
    }

    // Taps [row], waits for [page], then goes back (the page's [button], or the back key) to [parent].
    private fun visit(activity: MainActivity, row: String, page: String, parent: String, button: String? = null) {
        tapThrough(activity, row)
        waitFor(activity, "the page of $row") { page in it }
        if (button != null) click(activity, button) else activity.onBackPressed()
        // Requiring the page's text to be gone, not only the parent's text to show, proves the
        // page closed rather than the parent showing beneath it.
        waitFor(activity, "back at $parent") { parent in it && page !in it }
    }

    @Test
    fun theSettingsTabReachesEveryPageOfTheGraphInTheBuildByTapsAndBackGoesToTheParent() {
        // Seeds the theme and font size so the hub's summary line has a known value to wait for.
        prefs.edit().putString("theme_mode", "light").putInt("terminal_font_size", 16).commit()
        val activity = settings()
        // The summary joins the theme name and the size: light and 16 give 浅色 · 16sp.
        val hub = waitFor(activity, "the hub's entries") { "浅色 · 16sp" in it }
        screenshot(activity, "settings-hub")
        assertTrue(hub.containsAll(listOf("智能体与生态", "Linux 环境", "系统与开发", "关于与社区", "PRoot")))

        tapThrough(activity, "智能体与生态")
        waitFor(activity, "agents and ecosystem") { AGENTS in it }
        visit(activity, "插件与工具生态中心", "插件与工具中心", AGENTS)
        visit(activity, "子智能体角色", "新建角色", AGENTS)
        visit(activity, "MCP 协议生态与服务", "MCP 服务", AGENTS)
        visit(activity, "本地 LLM", "导入 GGUF", AGENTS)
        // The model profile page is entered without visit() so its add dialog can be visited from
        // it; the dialog's cancel button returns to the page that shows the add row.
        tapThrough(activity, "模型档案管理")
        visit(activity, "添加", "Base URL", "添加", "取消")
        // Back from the profile page returns to the agents page.
        activity.onBackPressed()
        waitFor(activity, "agents and ecosystem") { AGENTS in it }
        click(activity, "返回")
        waitFor(activity, "the hub") { HUB in it && AGENTS !in it }

        tapThrough(activity, "Linux 环境")
        waitFor(activity, "the Linux environment") { LINUX in it }
        visit(activity, "发行版管理", "下载并安装", LINUX)
        visit(activity, "存储占用", "一键安全清理", LINUX, "返回")
        visit(activity, "环境变量", "新增环境变量", LINUX, "返回")
        visit(activity, "FTP 服务", "服务端口 (Port)", LINUX)
        visit(activity, "存储挂载", "添加挂载", LINUX, "返回")
        visit(activity, "SSH 服务", "设置密码", LINUX, "返回")
        click(activity, "返回")
        waitFor(activity, "the hub") { HUB in it && LINUX !in it }

        // The hub row named by HUB opens the appearance page. Its return button brings back the
        // hub, recognised by its 系统与开发 entry.
        visit(activity, HUB, "主题模式", "系统与开发", "返回")

        tapThrough(activity, "系统与开发")
        waitFor(activity, "system and development") { SYSTEM in it }
        visit(activity, "无线调试与 Logcat", "内置无线 ADB", SYSTEM)
        visit(activity, "保活权限引导", "后台保活与权限设置", SYSTEM, "返回")
        // The custom iteration row is not tappable until developer diagnostic mode is on; SYSTEM
        // is that switch's label.
        assertFalse(tappable(activity, "自定义迭代"))
        toggle(activity, SYSTEM)
        visit(activity, "开发者控制台", "后台进程", SYSTEM, "返回")
        // The switch's state is kept in the preferences.
        assertTrue(prefs.getBoolean("developer_mode", false))
        click(activity, "返回")
        waitFor(activity, "the hub") { HUB in it && SYSTEM !in it }

        tapThrough(activity, "关于与社区")
        // The version row is the parent text that marks the about page here.
        visit(activity, "赞助支持", "赞助方式", "应用版本与更新", "返回")
        activity.onBackPressed()
        waitFor(activity, "the hub") { HUB in it && "应用版本与更新" !in it }

        tapThrough(activity, "首页")
        // From the home tab, the tool centre row opens the same plugin and tool page, and back
        // returns to where the open terminal row shows.
        visit(activity, "工具中心", "插件与工具中心", "打开终端")
    }

    @Test
    fun aFoundUpdateIsDownloadedAndHandedToTheInstallerFromTheAboutPage() {
        // A 50,000 byte body filled by index, compared only by length after download.
        val apk = ByteArray(50_000) { it.toByte() }
        // Port 0 lets the system pick a free port, which is read back to build the URLs.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        val url = "http://127.0.0.1:${server.address.port}"
        // The first request gets 503 so the page's error text can be checked; the flag is then
        // cleared to serve the release.
        var failing = true
        server.createContext("/latest") { exchange ->
            if (failing) {
                exchange.sendResponseHeaders(503, -1)
                exchange.close()
                return@createContext
            }
            // A release JSON with a tag, notes and one apk asset whose download URL points back to
            // this server.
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
            // The app reads its release URL from releases_url, so the check reaches this server.
            prefs.edit().putString("releases_url", "$url/latest").commit()
            val activity = settings()
            tapThrough(activity, "关于与社区")
            waitFor(activity, "about and community") { "检查新版本" in it }
            toggle(activity, "启动时自动检查更新")
            // The switch is kept as auto_check_update.
            waitFor(activity, "the switch on") { prefs.getBoolean("auto_check_update", false) }

            click(activity, "检查新版本")
            waitFor(activity, "the server's error") { it.any { text -> "HTTP 503" in text } }
            failing = false
            click(activity, "检查新版本")
            waitFor(activity, "the update card") { "修复若干问题" in it && "下载并安装" in it }
            screenshot(activity, "settings-update")
            click(activity, "下载并安装")
            waitFor(activity, "the download done") { "下载完成，可以安装" in it }
            // The file is named from the tag without its leading v, so v9.9.9 becomes
            // taixu-9.9.9.apk under cache/updates, and it has the full length.
            assertEquals(apk.size.toLong(), File(app.cacheDir, "updates/taixu-9.9.9.apk").length())
            click(activity, "安装")
            // Tapping install opens exactly one package installer session.
            waitFor(activity, "the installer's session") { activity.packageManager.packageInstaller.allSessions.size == 1 }
        } finally {
            // Stopped in finally so the port is released even when a wait fails.
            server.stop(0)
        }
    }

    @Test
    fun theSponsorPageShowsTheSponsorCodesAndTheAcknowledgements() {
        val activity = settings()
        tapThrough(activity, "关于与社区", "赞助支持")
        val page = waitFor(activity, "the acknowledgements") { "贡献者" in it }
        assertTrue(page.containsAll(listOf("赞助方式", "资金赞助", "资源赞助", "暂无，感谢每一位默默支持的朋友")))

        // The QR dialog is recognised by its save image button and closed by its close button.
        click(activity, "微信赞赏码")
        waitFor(activity, "the QR code") { "保存图片" in it }
        screenshot(activity, "settings-sponsor-qr")
        click(activity, "关闭")
        waitFor(activity, "the QR code closed") { "保存图片" !in it }
    }

    @Test
    fun theLinuxEnvironmentRunsTheKeepAliveSessionAndAnEnvironmentVariableItKeepsReachesTheTerminal() {
        val activity = settings()
        tapThrough(activity, "Linux 环境", "保活会话")
        waitFor(activity, "the session dialog") { "启用保活会话" in it }
        toggle(activity, "启用保活会话")
        waitFor(activity, "the session running") { "当前状态：运行中" in it }
        val processes = app.component.processManager.get() as ProcessManager
        // Reads the process map while holding the manager's lock and needs at least one running
        // process.
        assertTrue(runBlocking { processes.lock.withLock { processes.processes.values.any { it.process.isRunning() } } })
        toggle(activity, "启用保活会话")
        waitFor(activity, "the session stopped") { "当前状态：未启用" in it }
        click(activity, "关闭")

        tapThrough(activity, "环境变量", "新增环境变量")
        waitFor(activity, "the editor") { "变量值" in it }
        // The first two edit texts in view order are the name and the value.
        val (name, value) = shown(activity).filterIsInstance<EditText>()
        name.setText("GOPROXY")
        // idle() after each setText lets the editor take the text before the next input.
        idle()
        value.setText("https://goproxy.cn")
        idle()
        click(activity, "保存")
        waitFor(activity, "the variable listed") { "GOPROXY" in it && "已设置 1 个" in it }
        // The saved variable comes back from cliEnvironment() as a one-entry map.
        assertEquals(mapOf("GOPROXY" to "https://goproxy.cn"), app.settingsDataStore.cliEnvironment())

        // The two returns leave the variables page and then the Linux environment page.
        click(activity, "返回")
        click(activity, "返回")
        tapThrough(activity, "首页", "终端")
        waitFor(activity, "a prompt", false) { it.any { line -> line.trimEnd().endsWith("#") } }
        val input = shown(activity).single { it is EditText } as EditText
        input.setText("echo proxy=\$GOPROXY")
        // The send action runs the line in the shell, which expands $GOPROXY from the environment
        // it was given.
        input.onEditorAction(EditorInfo.IME_ACTION_SEND)
        waitFor(activity, "the variable in the terminal", false) { "proxy=https://goproxy.cn" in it }
        runBlocking { app.sessionManager.shutdownAll() }
    }

    /**
     * Texts each unique to one page, used to tell when that page shows and when it has gone.
     */
    private companion object {
        const val HUB = "外观、字号与终端定制"
        const val AGENTS = "工具与插件生态"
        const val LINUX = "发行版与存储"
        const val SYSTEM = "开发者诊断模式"
    }
}
