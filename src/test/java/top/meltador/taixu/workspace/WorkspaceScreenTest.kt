package top.meltador.taixu.workspace

import android.content.Context
import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import java.io.File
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
import top.meltador.taixu.MainActivity
import top.meltador.taixu.TaiXuApplication
import top.meltador.taixu.ui.navigation.WorkspaceDestination

/** The workspace tab from the start: the projects in the Linux environment's /workspace, one opened on its files. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class WorkspaceScreenTest {
    private val app = RuntimeEnvironment.getApplication() as TaiXuApplication

    private fun views(v: View): List<View> =
        if (v.visibility != View.VISIBLE) emptyList()
        else listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()

    private fun texts(activity: MainActivity): List<String> =
        views(activity.findViewById<View>(android.R.id.content)!!).mapNotNull { (it as? TextView)?.text?.toString()?.takeIf(String::isNotEmpty) }

    private fun waitFor(activity: MainActivity, what: String, condition: (List<String>) -> Boolean): List<String> {
        val deadline = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            val shown = texts(activity)
            if (condition(shown)) return shown
            if (System.currentTimeMillis() > deadline) throw AssertionError("no $what; the screen shows $shown")
            Thread.sleep(10)
        }
    }

    private fun click(activity: MainActivity, text: String) {
        var target: View = views(activity.findViewById<View>(android.R.id.content)!!).last { it is TextView && it !is EditText && it.text.toString() == text }
        while (!target.hasOnClickListeners()) target = target.parent as View
        target.performClick()
    }

    private fun screenshot(activity: MainActivity, name: String) {
        val decor = activity.window.decorView
        val metrics = activity.resources.displayMetrics
        decor.measure(View.MeasureSpec.makeMeasureSpec(metrics.widthPixels, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(metrics.heightPixels, View.MeasureSpec.EXACTLY))
        decor.layout(0, 0, metrics.widthPixels, metrics.heightPixels)
        val bitmap = Bitmap.createBitmap(metrics.widthPixels, metrics.heightPixels, Bitmap.Config.ARGB_8888)
        decor.draw(android.graphics.Canvas(bitmap))
        val file = File("target/screens/$name.png")
        file.parentFile!!.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    @Test
    fun theWorkspaceTabListsTheProjectsAndOpensOneOnItsFiles() {
        // A project as the Linux environment sees it: a folder of /workspace.
        val project = File(app.filesDir, "workspace/demo-app")
        File(project, "src").mkdirs()
        File(project, "README.md").writeText("# demo\n")
        app.getSharedPreferences("settings", Context.MODE_PRIVATE).edit().putBoolean("auto_check_update", false).commit()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor(activity, "setup screen") { "开始使用" in it }
        click(activity, "开始使用")
        waitFor(activity, "navigation") { "开始使用" !in it }

        app.globalNavigationBus.navigate(WorkspaceDestination)
        val list = waitFor(activity, "the projects") { "demo-app" in it }
        assertTrue(list.containsAll(listOf("工作区", "项目", "/workspace/demo-app")))

        click(activity, "demo-app")
        // Folders first, then files.
        val opened = waitFor(activity, "the project's files") { "README.md" in it }
        assertTrue(opened.indexOf("src/") in 0 until opened.indexOf("README.md"))
        // The header: back, the project's name and folder, then its actions (new item, terminal, refresh).
        val header = views(activity.findViewById<View>(android.R.id.content)!!)
            .first { it is TextView && it.text.toString() == "/workspace/demo-app" }.parent.parent as ViewGroup
        assertEquals(5, header.childCount)
        File(project, "build.gradle").writeText("")
        header.getChildAt(4).performClick()
        waitFor(activity, "the new file") { "build.gradle" in it }
        screenshot(activity, "workspace-project")
        click(activity, "返回")
        waitFor(activity, "the projects again") { "demo-app" in it && "README.md" !in it }
    }
}
