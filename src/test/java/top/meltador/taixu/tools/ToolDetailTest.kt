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
        File(app.filesDir, "registry").mkdirs()
        File(app.filesDir, "registry/tools.json").writeText(
            """[{"id":"hello","name":"Hello","version":"1.0","description":"问候工具","category":"demo",""" +
                """"installMethod":"mkdir -p bin && pwd > bin/where","environment":{"HELLO_HOME":"/opt/hello"}}]""",
        )
        val activity = startApp()
        tapThrough(activity, "设置", "智能体与生态", "插件与工具生态中心", "Hello")
        val page = waitFor(activity, "the tool's page") { "工具详情" in it && "工具清单" in it }
        screenshot(activity, "tool-detail")
        assertTrue(page.containsAll(listOf("Hello", "AVAILABLE", "1.0 · demo", "问候工具", "ID：hello", "版本：1.0", "环境：HELLO_HOME=/opt/hello", "安装")))

        click(activity, "安装")
        val installed = waitFor(activity, "the installed tool") { "INSTALLED" in it && "卸载" in it }
        val registry = app.component.toolRegistry2.get() as ToolRegistry2
        assertEquals("INSTALLED", registry.find("debian", "hello")!!.state)
        // Its install command ran in its folder in the distro, the one its page names.
        assertTrue(installed.containsAll(listOf("安装路径", "/opt/taixu/tools/hello")))
        assertEquals("/opt/taixu/tools/hello\n", File(app.distro.rootfsPath("debian") + "/opt/taixu/tools/hello/bin/where").readText())

        click(activity, "卸载")
        waitFor(activity, "the uninstall's question") { "卸载「Hello」并删除它的文件？" in it }
        click(activity, "卸载")
        waitFor(activity, "the uninstalled tool") { "卸载" !in it && "安装" in it }
        assertTrue(registry.find("debian", "hello")?.state != "INSTALLED")

        click(activity, "返回")
        waitFor(activity, "the tool center") { "插件与工具中心" in it && "工具详情" !in it }
    }
}
