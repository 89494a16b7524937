/*
 * Drives the app's real UI under Robolectric, on a fixed 360×640 dp xhdpi screen with native
 * graphics. It navigates by visible text through startApp, tapThrough, waitFor, click and
 * screenshot from the screen package. The single case opens hello-tool's page from the tool
 * center, installs it and then uninstalls it. Each step is checked both by what the screen shows
 * and by the ToolRegistry2 row and the files in the debian rootfs.
 */
package top.meltador.taixu.tools

import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import top.meltador.taixu.TaiXuApplication
import top.meltador.taixu.screen.*
import unnamed.ToolRegistry2

/** A tool's page, opened from its card in the tool center: what its manifest says, and its install and uninstall. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class ToolDetailTest {
    private val app = RuntimeEnvironment.getApplication() as TaiXuApplication

    @Test
    fun aToolsCardOpensItsPageWhereItIsInstalledAndUninstalled() {
        val activity = startApp()
        tapThrough(activity, "设置", "智能体与生态", "插件与工具生态中心", "Hello Tool")
        val page = waitFor(activity, "the tool's page") { "工具详情" in it && "工具信息" in it }
        screenshot(activity, "tool-detail")
        // waitFor returns the texts on screen, and passing them as the message makes a failure
        // print what was actually shown.
        assertTrue(page.toString(), page.containsAll(listOf("Hello Tool", "AVAILABLE", "工具 ID", "hello-tool", "安装")))

        click(activity, "安装")
        val installed = waitFor(activity, "the installed tool") { "INSTALLED" in it && "卸载" in it }
        val registry = app.component.toolRegistry2.get() as ToolRegistry2
        assertEquals("INSTALLED", registry.find("debian", "hello-tool")!!.state)
        // It is installed in its folder in the distro, the one its page names.
        assertTrue(installed.toString(), installed.containsAll(listOf("安装路径", "/opt/taixu/tools/hello-tool", "数据目录", "/opt/taixu/data/hello-tool")))
        // The install must keep the executable bit on bin/hello inside the tool's folder in the
        // rootfs.
        assertTrue(File(app.distro.rootfsPath("debian"), "opt/taixu/tools/hello-tool/bin/hello").canExecute())

        click(activity, "卸载")
        waitFor(activity, "the uninstall's question") { "卸载「Hello Tool」并删除它的文件？" in it }
        // The second tap hits the confirmation dialog's button, which has the same label as the
        // page's button.
        click(activity, "卸载")
        waitFor(activity, "the uninstalled tool") { "卸载" !in it && "安装" in it }
        // After uninstalling, the row may be gone or may hold another state; the safe call accepts
        // both.
        assertTrue(registry.find("debian", "hello-tool")?.state != "INSTALLED")

        click(activity, "返回")
        waitFor(activity, "the tool center") { "插件与工具中心" in it && "工具详情" !in it }
    }
}
