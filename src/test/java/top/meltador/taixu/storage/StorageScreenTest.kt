/*
 * Tests the storage usage page and the StorageRepository behind it with real files, written into
 * the app's files folder and the debian distro's rootfs. The UI tests open the page by taps, read
 * a category card's size text, clean one category or run the safe cleanup, and check which files
 * are gone and which stay. The last test calls StorageRepository directly with the app's
 * FileCleaner. It checks how the scan finds build output folders, how it sums sizes, and that it
 * refuses to clean project sources.
 */
package top.meltador.taixu.storage

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.io.File
import java.nio.file.Files
import kotlinx.coroutines.runBlocking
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
import top.meltador.taixu.screen.*
import top.meltador.taixu.ui.navigation.StorageUsageDestination
import unnamed.FailureResult
import unnamed.FileCleaner
import unnamed.StorageCategory
import unnamed.StorageRepository

/** The storage page (StorageUsageDestination) and the storage scan and cleaning under it. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StorageScreenTest {
    private val app = RuntimeEnvironment.getApplication() as TaiXuApplication
    /**
     * Recomputed on every use from the distro's rootfs path for debian.
     */
    private val rootfs get() = File(app.distro.rootfsPath("debian"))

    /**
     * Writes a zero-filled file of the given size, creating its parent folders first.
     */
    private fun file(dir: File, path: String, bytes: Int): File =
        File(dir, path).apply { parentFile!!.mkdirs(); writeBytes(ByteArray(bytes)) }

    // The texts of the card whose title is [title]: title, size, what it holds, footer, button.
    private fun card(activity: MainActivity, title: String): ViewGroup {
        var card = shown(activity).first { it is TextView && it.text.toString() == title }.parent as View
        // Climbs from the title's text view through its parents until one holds at least four text
        // views, the first container that spans the whole card.
        while (views(card).count { it is TextView } < 4) card = card.parent as View
        return card as ViewGroup
    }

    /**
     * Index 1 of the result is the card's size text, following the card order described above.
     */
    private fun cardTexts(activity: MainActivity, title: String) = views(card(activity, title)).mapNotNull { (it as? TextView)?.text?.toString() }

    // The start, setup done, then the storage page by taps (设置, Linux 环境, 存储占用).
    private fun openStorage(): MainActivity {
        val activity = startApp()
        tapThrough(activity, "设置", "Linux 环境", "存储占用")
        waitFor(activity, "the storage categories") { "存储管理" in it && "日志" in it }
        return activity
    }

    @Test
    fun cleaningTheLogsFromTheStoragePageDeletesThemAndTheirSizeDrops() {
        val buildLog = file(app.filesDir, "workshop/logs/build-1.log", 300 * 1024)
        val systemLog = file(rootfs, "var/log/apt/history.log", 100 * 1024)
        val source = file(app.filesDir, "workspace/demo/app/src/Main.kt", 2048)
        val activity = openStorage()
        // 300 KB of build log plus 100 KB of apt log sum to 400.0 KB; the 2048 byte source file is
        // not a log and is left out.
        assertEquals("400.0 KB", cardTexts(activity, "日志")[1])
        screenshot(activity, "storage")

        // The card's own clean button is the last text 清理 inside it; clickable() finds the view
        // that takes the tap.
        tap(clickable(views(card(activity, "日志")).last { it is TextView && it.text.toString() == "清理" }))
        waitFor(activity, "the confirmation") { "清理日志？" in it }
        // The dialog's confirm button has the same text as the card's button, so it is clicked by
        // text only once the dialog shows.
        click(activity, "清理")
        waitFor(activity, "the logs cleaned") { "已清理 日志" in it }

        assertEquals("0 B", cardTexts(activity, "日志")[1])
        assertFalse(buildLog.exists() || systemLog.exists())
        // The folders stay, emptied; the projects are not touched.
        assertTrue(File(app.filesDir, "workshop/logs").isDirectory && File(rootfs, "var/log").isDirectory)
        assertTrue(source.exists())
        // The page scrolls to the logs.
        val logs = card(activity, "日志")
        (logs.parent as View).scrollTo(0, logs.top)
        screenshot(activity, "storage-cleaned")
    }

    @Test
    fun theSafeCleanupEmptiesTheCachesAndLogsButLeavesTheBuildOutputs() {
        val apt = file(rootfs, "var/cache/apt/archives/git.deb", 50 * 1024)
        val tmp = file(rootfs, "tmp/session.sock", 10)
        val log = file(app.filesDir, "workshop/logs/build-2.log", 10)
        val apk = file(app.filesDir, "workspace/demo/app/build/outputs/apk/debug/app-debug.apk", 8192)
        val activity = openStorage()

        click(activity, "一键安全清理")
        waitFor(activity, "the safe cleanup's confirmation") { "执行一键安全清理？" in it && "• 历史运行与系统日志" in it }
        screenshot(activity, "storage-safe-cleanup")
        click(activity, "清理")
        waitFor(activity, "the safe cleanup") { "安全清理完成" in it }

        // The apt cache, tmp and log files are removed; the 8192 byte apk stays and shows as 8.0
        // KB.
        assertFalse(apt.exists() || tmp.exists() || log.exists())
        assertTrue(apk.exists())
        assertEquals("8.0 KB", cardTexts(activity, "项目编译产物")[1])
    }

    @Test
    fun theScanCountsEachFileOnceAndCleansOnlyBuildOutputsAndSafeCategories() = runBlocking {
        // Built over the app's FileCleaner so the scan and the cleaning run on the real folders.
        val storage = StorageRepository(app.component.fileCleaner.get() as FileCleaner)
        val workspace = File(app.filesDir, "workspace")
        val source = file(workspace, "demo/src/main.rs", 1000)
        val target = file(workspace, "demo/target/debug/demo", 4000)
        // A build folder inside another is not searched: it goes with the outer one.
        file(workspace, "demo/target/build/inner.o", 500)
        val dist = file(rootfs, "workspace/web/dist/index.js", 300)
        // A symlink in the workspace points at the rootfs's web folder, whose dist folder must
        // still be listed once, by its rootfs path.
        val linked = File(workspace, "link-to-web").toPath()
        Files.createSymbolicLink(linked, File(rootfs, "workspace/web").toPath())
        // 7000 bytes outside the rootfs's workspace, the only content of the system part.
        file(rootfs, "usr/bin/tool", 7000)

        val before = storage.loadUsage()
        val categories = before.categories.filterIsInstance<StorageCategory>().associateBy { it.key }
        // Only the outermost target folder and the dist folder are listed.
        assertEquals(listOf(File(workspace, "demo/target").path, File(rootfs, "workspace/web/dist").path), categories.getValue("build_outputs").items)
        // 4000 + 500 in target plus 300 in dist makes 4800 cleanable bytes.
        assertEquals(4800L, before.cautionCleanableBytes)
        // Only main.rs counts as workspace, 1000 bytes; the build output and the linked folder's
        // content are left out of it.
        assertEquals(1000L, before.workspaceBytes)
        // The distro's system is its RootFS less its workspace.
        assertEquals(7000L, before.rootfsBytes)

        // Cleaning the projects category fails and leaves the sources in place.
        assertTrue(storage.clean("workspace_projects") is FailureResult)
        assertTrue(source.exists())
        storage.clean("build_outputs")
        assertFalse(File(workspace, "demo/target").exists() || dist.exists())
        // The web folder stays; only its dist is removed.
        assertTrue(source.exists() && File(rootfs, "workspace/web").isDirectory)
        // A fresh scan after cleaning finds nothing left to clean.
        assertEquals(0L, storage.loadUsage().cautionCleanableBytes)
    }
}
