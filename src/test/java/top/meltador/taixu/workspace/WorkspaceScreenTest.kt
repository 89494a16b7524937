package top.meltador.taixu.workspace

import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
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

/** The workspace tab from the start: the projects in the Linux environment's /workspace, one opened on its files. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class WorkspaceScreenTest {
    private val app = RuntimeEnvironment.getApplication() as TaiXuApplication

    @Test
    fun theWorkspaceTabListsTheProjectsAndOpensOneOnItsFiles() {
        // A project as the Linux environment sees it: a folder of /workspace.
        val project = File(app.filesDir, "workspace/demo-app")
        File(project, "src").mkdirs()
        File(project, "README.md").writeText("# demo\n")
        val activity = startApp(setupDone = false)
        waitFor(activity, "setup screen") { "开始使用" in it }
        tapThrough(activity, "开始使用", "跳过")
        waitFor(activity, "navigation") { "开始使用" !in it }

        tapThrough(activity, "工作区")
        val list = waitFor(activity, "the projects") { "demo-app" in it }
        assertTrue(list.containsAll(listOf("工作区", "项目", "/workspace/demo-app")))

        click(activity, "demo-app")
        // Folders first, then files.
        val opened = waitFor(activity, "the project's files") { "README.md" in it }
        assertTrue(opened.indexOf("src/") in 0 until opened.indexOf("README.md"))
        // The header: the project's name and folder (a tap goes back), then its actions (new item, terminal, refresh).
        val header = shown(activity)
            .first { it is TextView && it.text.toString() == "/workspace/demo-app" }.parent.parent as ViewGroup
        assertEquals(listOf("新建", "在终端中打开", "刷新"), views(header).filterIsInstance<TextView>().map { it.text.toString() }.drop(2))
        File(project, "build.gradle").writeText("")
        click(activity, "刷新")
        waitFor(activity, "the new file") { "build.gradle" in it }
        screenshot(activity, "workspace-project")
        click(activity, "/workspace/demo-app")
        waitFor(activity, "the projects again") { "demo-app" in it && "README.md" !in it }
    }

    @Test
    fun aFileOpenedInTheExplorerIsEditedAndSavedToDisk() {
        val source = File(app.filesDir, "workspace/demo-app/src/Main.kt")
        source.parentFile!!.mkdirs()
        source.writeText("fun main() {}\n")
        val activity = startApp()

        tapThrough(activity, "工作区", "demo-app", "src/")
        waitFor(activity, "the explorer") { "Main.kt" in it && source.parent in it }
        click(activity, "Main.kt")
        waitFor(activity, "the code editor") { "fun main() {}\n" in it && "保存" in it }
        (shown(activity).first { it is EditText } as EditText).setText("fun main() = println(1)\n")
        idle()
        click(activity, "保存")

        waitFor(activity, "the saved note") { "已保存" in it }
        assertEquals("fun main() = println(1)\n", source.readText())
        click(activity, "返回")
        waitFor(activity, "the explorer again") { "Main.kt" in it && "保存" !in it }

        // A new file and a new folder, a rename and a delete, each on disk.
        click(activity, "新建文件")
        type(activity, "新建文件", "Util.kt")
        click(activity, "确定")
        waitFor(activity, "the new file") { "Util.kt" in it }
        click(activity, "新建文件夹")
        type(activity, "新建文件夹", "lib")
        click(activity, "确定")
        waitFor(activity, "the new folder") { "lib" in it }
        tapOnRow(activity, "Util.kt", "重命名")
        type(activity, "新名称", "Helper.kt")
        click(activity, "确定")
        waitFor(activity, "the renamed file") { "已重命名为：Helper.kt" in it && "Util.kt" !in it }
        tapOnRow(activity, "lib", "删除")
        click(activity, "删除")
        waitFor(activity, "the deletion") { "lib" !in it }
        assertEquals(listOf("Helper.kt", "Main.kt"), source.parentFile!!.list()!!.sorted())
    }

    /** Taps [label] on the row of the entry [name]. */
    private fun tapOnRow(activity: android.app.Activity, name: String, label: String) {
        var row: android.view.View = textView(activity, name)
        while (views(row).none { it is TextView && it.text.toString() == label }) row = row.parent as android.view.View
        clickable(views(row).first { it is TextView && it.text.toString() == label }).performClick()
        idle()
    }

    @Test
    fun theWizardCreatesAProjectFromATemplateAndTheWorkspaceListsIt() {
        val template = File(app.filesDir, "templates/android-basic")
        File(template, "files").mkdirs()
        File(template, "template.json").writeText(
            """{"id": "android-basic", "name": "Android 基础", "type": "ANDROID",
               "variables": [{"key": "packageName", "label": "包名", "defaultValue": "com.example.app"}]}""",
        )
        File(template, "files/README.md").writeText("# {{projectName}} ({{packageName}})\n")
        val activity = startApp()

        tapThrough(activity, "工作区", "新建项目", "Android", "下一步", "Android 基础", "下一步")
        waitFor(activity, "the template's settings") { "创建" in it }
        type(activity, "项目名称", "Demo")
        click(activity, "创建")

        waitFor(activity, "the new project") { "/workspace/Demo" in it && "创建" !in it }
        assertEquals("# Demo (com.example.demo)\n", File(app.filesDir, "workspace/Demo/README.md").readText())
    }

    @Test
    fun theWorkshopCreatesASigningKeyAndBuildsTheProjectsSignedApk() {
        File(app.filesDir, "workspace/App/app/src/main").mkdirs()
        File(app.filesDir, "workspace/App/app/src/main/AndroidManifest.xml").writeText("<manifest package=\"com.example.app\"/>")
        val activity = startApp()

        tapThrough(activity, "工作区", "工坊", "签名密钥", "创建签名")
        type(activity, "名称", "草稿")
        click(activity, "清空")
        waitFor(activity, "the cleared form") { "草稿" !in it && "创建" in it }
        type(activity, "名称", "Signer")
        type(activity, "密钥库密码", "secret1")
        click(activity, "创建")
        waitFor(activity, "the new key") { "签名创建成功：Signer" in it && "创建" !in it }
        click(activity, "返回")

        tapThrough(activity, "构建脚本")
        waitFor(activity, "the script editor") { "保存" in it }
        (shown(activity).first { it is EditText } as EditText).setText("gradle assembleRelease")
        idle()
        tapThrough(activity, "保存", "返回", "App", "Signer", "开始构建")

        val done = waitFor(activity, "the signed APK") { texts -> texts.any { it.startsWith("APK：") } }
        val apk = File(done.first { it.startsWith("APK：") }.removePrefix("APK："))
        assertEquals("app-release.apk", apk.name)
        java.util.zip.ZipFile(apk).use { zip -> assertTrue(zip.entries().toList().any { it.name == "META-INF/SIGNER.SF" }) }
        assertTrue(done.any { "BUILD SUCCESSFUL" in it })

        // The key's row deletes it and its keystore.
        val keystores = File(app.filesDir, "workshop/keystores")
        assertEquals(1, keystores.list()!!.size)
        tapThrough(activity, "签名密钥", "删除", "删除")
        waitFor(activity, "the deletion") { "签名已删除：Signer" in it }
        assertEquals(0, keystores.list()!!.size)
    }
}
