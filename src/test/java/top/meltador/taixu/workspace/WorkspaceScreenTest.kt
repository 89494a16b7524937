/*
 * Drives the whole app under Robolectric on a fixed 360 by 640 dp screen with native graphics,
 * finding and tapping views by their displayed text through startApp, waitFor, tapThrough and the
 * like. Each test seeds files under filesDir/workspace, which the app shows as /workspace. It then
 * taps through the workspace tab and checks both the screen and the disk: listing and opening a
 * project, editing and managing files in the explorer, importing from a Git repository served over
 * local HTTP and from a picked document, and creating a project from the shipped Android template
 * that the workshop then builds and signs.
 */
package top.meltador.taixu.workspace

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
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
        // setupDone = false starts on the first-run screen; the test taps start and skip, then
        // waits until the start label is gone before touching the navigation.
        val activity = startApp(setupDone = false)
        waitFor(activity, "setup screen") { "开始使用" in it }
        tapThrough(activity, "开始使用", "跳过")
        waitFor(activity, "navigation") { "开始使用" !in it }

        tapThrough(activity, "工作区")
        val list = waitFor(activity, "the projects") { "demo-app" in it }
        // The row shows the folder as the Linux environment sees it, /workspace/demo-app, not its
        // path on the host.
        assertTrue(list.containsAll(listOf("工作区", "项目", "/workspace/demo-app")))

        click(activity, "demo-app")
        // Folders first, then files.
        val opened = waitFor(activity, "the project's files") { "README.md" in it }
        // src/ must come before README.md: its index has to lie from 0 up to the file's index,
        // which also fails when src/ is missing and indexOf returns -1.
        assertTrue(opened.indexOf("src/") in 0 until opened.indexOf("README.md"))
        // The header: the project's name and folder (a tap goes back), then its actions (new item, terminal, refresh).
        val header = shown(activity)
            .first { it is TextView && it.text.toString() == "/workspace/demo-app" }.parent.parent as ViewGroup
        // The first two texts, the name and the folder, are dropped, leaving the three action
        // labels in their shown order.
        assertEquals(listOf("新建", "在终端中打开", "刷新"), views(header).filterIsInstance<TextView>().map { it.text.toString() }.drop(2))
        // A file written behind the app's back appears only after the refresh tap.
        File(project, "build.gradle").writeText("")
        click(activity, "刷新")
        waitFor(activity, "the new file") { "build.gradle" in it }
        screenshot(activity, "workspace-project")
        // Tapping the folder path goes back to the list, which is recognised by README.md no
        // longer being shown.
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
        // The explorer shows the host path of src beside Main.kt, unlike the /workspace form used
        // in the project list.
        waitFor(activity, "the explorer") { "Main.kt" in it && source.parent in it }
        click(activity, "Main.kt")
        waitFor(activity, "the code editor") { "fun main() {}\n" in it && "保存" in it }
        (shown(activity).first { it is EditText } as EditText).setText("fun main() = println(1)\n")
        idle()
        click(activity, "保存")

        waitFor(activity, "the saved note") { "已保存" in it }
        // Saving writes the edited text back to the very file on disk.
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
        // Rename and delete sit on each entry's row, so tapOnRow picks the button beside Util.kt
        // and not the one on another row.
        tapOnRow(activity, "Util.kt", "重命名")
        type(activity, "新名称", "Helper.kt")
        click(activity, "确定")
        waitFor(activity, "the renamed file") { "已重命名为：Helper.kt" in it && "Util.kt" !in it }
        tapOnRow(activity, "lib", "删除")
        // The first delete tap was on the row; this second one confirms, and lib is gone only
        // afterwards.
        click(activity, "删除")
        waitFor(activity, "the deletion") { "lib" !in it }
        // Only Helper.kt and Main.kt remain in src: Util.kt was renamed and lib deleted on disk.
        assertEquals(listOf("Helper.kt", "Main.kt"), source.parentFile!!.list()!!.sorted())
    }

    @Test
    fun projectsImportedFromAGitRepositoryOnThisMachineAndFromAPickedFileHoldTheirFiles() {
        // A repository with one commit, served over git's dumb HTTP protocol by a plain static server on 127.0.0.1.
        val work = File(app.cacheDir, "git").apply { deleteRecursively(); mkdirs() }
        // update-server-info writes the info/refs file that git's dumb HTTP clients fetch, so
        // serving plain files is enough to clone.
        WorkspaceFixture().sh(work, "git init -q --bare --initial-branch=main demo.git && git init -q src && cd src && echo hello > README.md && " +
            "git add README.md && git -c user.name=t -c user.email=t@example.com commit -q -m init && git push -q ../demo.git HEAD:refs/heads/main && " +
            "cd ../demo.git && git update-server-info")
        // Port 0 lets the system choose a free port, read back later through server.address.port.
        val server = com.sun.net.httpserver.HttpServer.create(java.net.InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange ->
            val file = File(work, exchange.requestURI.path.trimStart('/'))
            val body = if (file.isFile) file.readBytes() else null
            exchange.sendResponseHeaders(if (body != null) 200 else 404, body?.size?.toLong() ?: -1L)
            exchange.responseBody.use { if (body != null) it.write(body) }
        }
        server.start()
        try {
            val activity = startApp()
            tapThrough(activity, "工作区", "导入项目", "Git 仓库")
            type(activity, "项目名称", "Cloned")
            // Without a scheme the address fails the HTTP-prefix check, and the import button
            // stays disabled.
            type(activity, "仓库地址", "127.0.0.1:${server.address.port}/demo.git")
            waitFor(activity, "the address's fault") { "HTTP 地址必须以 http:// 或 https:// 开头" in it }
            assertFalse(button(activity, "导入").isEnabled)
            // A clone that fails leaves the dialog open with git's complaint and no project.
            type(activity, "仓库地址", "http://127.0.0.1:${server.address.port}/missing.git")
            waitFor(activity, "the well-formed address") { "HTTP 地址必须以 http:// 或 https:// 开头" !in it }
            click(activity, "导入")
            waitFor(activity, "the failed clone") { texts -> texts.any { it.startsWith("Git 克隆失败") } && "导入来源" in texts }
            // The failed clone leaves no workspace folder behind.
            assertFalse(File(app.filesDir, "workspace/Cloned").exists())
            type(activity, "仓库地址", "http://127.0.0.1:${server.address.port}/demo.git")
            click(activity, "导入")
            waitFor(activity, "the cloned project") { "/workspace/Cloned" in it && "导入来源" !in it }
            assertEquals("hello\n", File(app.filesDir, "workspace/Cloned/README.md").readText())

            val document = File(app.cacheDir, "notes.txt").apply { writeText("note\n") }
            tapThrough(activity, "导入项目", "选择文件夹")
            // Robolectric captures the picker's launch; a result whose data is the notes.txt file
            // Uri is fed back as if the user had picked it.
            val asked = shadowOf(activity).nextStartedActivityForResult
            shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(document)))
            waitFor(activity, "the picked document") { "notes.txt" in it }
            type(activity, "项目名称", "Notes")
            click(activity, "导入")
            waitFor(activity, "the imported project") { "/workspace/Notes" in it && "导入来源" !in it }
            // The single picked document becomes the project's one file, under its own name.
            assertEquals("note\n", File(app.filesDir, "workspace/Notes/notes.txt").readText())
        } finally {
            // Stops the local server even when an assertion fails, without any delay.
            server.stop(0)
        }
    }

    /** Taps [label] on the row of the entry [name]. */
    private fun tapOnRow(activity: android.app.Activity, name: String, label: String) {
        // Climbs from the entry's text view through its parents until one holds a text equal to
        // the label, so the button found is the one on that entry's row.
        var row: android.view.View = textView(activity, name)
        while (views(row).none { it is TextView && it.text.toString() == label }) row = row.parent as android.view.View
        tap(clickable(views(row).first { it is TextView && it.text.toString() == label }))
    }

    @Test
    fun theWizardMakesAnAndroidProjectFromTheShippedTemplateWhichTheWorkshopBuildsSigned() {
        val activity = startApp()

        // The app's own templates: a platform card each, the Android one listing its template.
        tapThrough(activity, "工作区", "新建项目")
        // The wizard offers a card per shipped platform plus an empty project.
        waitFor(activity, "the platforms") { it.containsAll(listOf("空项目", "Android", "Flutter", "通用")) }
        tapThrough(activity, "Android", "下一步")
        val templates = waitFor(activity, "the Android templates") { "Android 基础" in it }
        // After picking Android only its templates are listed, not Flutter's or the generic one.
        assertTrue("Flutter 基础" !in templates && "通用项目" !in templates)
        tapThrough(activity, "Android 基础", "下一步")
        waitFor(activity, "the template's settings") { "创建" in it && "应用名称" in it }
        type(activity, "项目名称", "Shop")
        type(activity, "应用名称", "小店")
        click(activity, "创建")

        waitFor(activity, "the new project") { "/workspace/Shop" in it && "创建" !in it }
        val project = File(app.filesDir, "workspace/Shop")
        // Only the project and app names were typed, yet the package is com.example.shop, and the
        // file sits under the matching path.
        assertEquals("package com.example.shop", File(project, "app/src/main/java/com/example/shop/MainActivity.kt").readLines()[0])
        assertTrue(File(project, "app/src/main/res/values/strings.xml").readText().contains("<string name=\"app_name\">小店</string>"))
        assertTrue(File(project, "settings.gradle").readText().contains("rootProject.name = \"Shop\""))

        tapThrough(activity, "工坊", "签名密钥", "创建签名")
        type(activity, "名称", "草稿")
        // Clearing drops the draft name, so the key created next carries only the values typed
        // after it.
        click(activity, "清空")
        waitFor(activity, "the cleared form") { "草稿" !in it && "创建" in it }
        type(activity, "名称", "Signer")
        type(activity, "密钥库密码", "secret1")
        click(activity, "创建")
        waitFor(activity, "the new key") { "签名创建成功：Signer" in it && "创建" !in it }
        click(activity, "返回")

        tapThrough(activity, "构建脚本")
        waitFor(activity, "the script editor") { "保存" in it }
        (shown(activity).first { it is EditText } as EditText).setText("sh ./gradlew assembleRelease")
        idle()
        // Saves the script, goes back, then picks project Shop and key Signer before starting the
        // build.
        tapThrough(activity, "保存", "返回", "Shop", "Signer", "开始构建")

        val done = waitFor(activity, "the signed APK") { texts -> texts.any { it.startsWith("APK：") } }
        // The APK path is whatever follows the APK： prefix on the finished build's line.
        val apk = File(done.first { it.startsWith("APK：") }.removePrefix("APK："))
        assertEquals("app-release.apk", apk.name)
        java.util.zip.ZipFile(apk).use { zip ->
            assertTrue(zip.entries().toList().map { it.name }.containsAll(listOf("META-INF/SIGNER.SF", "main/AndroidManifest.xml")))
        }
        assertTrue(done.any { "BUILD SUCCESSFUL" in it })

        // The key's row deletes it and its keystore.
        val keystores = File(app.filesDir, "workshop/keystores")
        // Exactly one keystore file exists, the one for Signer; the second delete tap below
        // confirms, and then the file goes too.
        assertEquals(1, keystores.list()!!.size)
        tapThrough(activity, "签名密钥", "删除", "删除")
        waitFor(activity, "the deletion") { "签名已删除：Signer" in it }
        assertEquals(0, keystores.list()!!.size)
    }
}
