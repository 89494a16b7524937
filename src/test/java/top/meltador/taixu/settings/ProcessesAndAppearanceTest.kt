package top.meltador.taixu.settings

import android.content.Context
import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.io.File
import kotlinx.coroutines.runBlocking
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
import top.meltador.taixu.ui.navigation.AppearanceSettingsDestination
import top.meltador.taixu.ui.navigation.SystemDevSettingsDestination
import unnamed.ProcessKind
import unnamed.ProcessManager
import unnamed.ShellCommand

/** The background processes and the appearance page, reached from the start through the navigation bus. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class ProcessesAndAppearanceTest {
    private val app = RuntimeEnvironment.getApplication() as TaiXuApplication

    private fun views(v: View): List<View> =
        if (v.visibility != View.VISIBLE) emptyList()
        else listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()

    private fun shown(activity: MainActivity) = views(activity.findViewById<View>(android.R.id.content)!!)

    private fun texts(activity: MainActivity) = shown(activity).mapNotNull { (it as? TextView)?.text?.toString()?.takeIf(String::isNotEmpty) }

    private fun textView(activity: MainActivity, text: String) = shown(activity).first { it is TextView && it.text.toString() == text } as TextView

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

    private fun click(activity: MainActivity, text: String) {
        var target: View = textView(activity, text)
        while (!target.hasOnClickListeners()) target = target.parent as View
        target.performClick()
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

    // The start with setup done, then [destination] through the navigation bus.
    private fun open(destination: Any, title: String): MainActivity {
        app.getSharedPreferences("settings", Context.MODE_PRIVATE).edit()
            .putBoolean("auto_check_update", false).putBoolean("setup_complete", true).commit()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor(activity, "navigation") { "首页" in it }
        app.globalNavigationBus.navigate(destination)
        waitFor(activity, title) { title in it }
        return activity
    }

    private val processes get() = app.component.processManager.get() as ProcessManager

    @Test
    fun theProcessesPageShowsARunningProcessWithItsLogAndStopsIt() {
        val entry = runBlocking {
            processes.startProcess("demo-service", ShellCommand("echo 服务已就绪; exec sleep 600"), null, ProcessKind.SERVICE, null, emptyList())!!
        }
        val activity = open(SystemDevSettingsDestination, "后台进程")
        val page = waitFor(activity, "the process with its log") { texts -> texts.any { "服务已就绪" in it } }
        screenshot(activity, "processes")
        assertTrue(page.containsAll(listOf("1 个活动进程", "demo-service", "运行中 · PID 未知")))

        click(activity, "停止")
        waitFor(activity, "the process gone") { "当前没有登记中的后台进程。" in it }
        assertFalse(entry.process.isRunning())
    }

    @Test
    fun processesThatExitedLeaveTheListWhenItIsRefreshed() {
        val done = File.createTempFile("done", null).apply { delete() }
        val entry = runBlocking {
            processes.startProcess("waiting", ShellCommand("while [ ! -e '$done' ]; do sleep 0.1; done"), null, ProcessKind.SERVICE, null, emptyList())!!
        }
        val activity = open(SystemDevSettingsDestination, "后台进程")
        waitFor(activity, "the running process") { "waiting" in it }

        done.createNewFile()
        entry.process.process.waitFor()
        click(activity, "刷新")
        waitFor(activity, "the list emptied") { "当前没有登记中的后台进程。" in it }
        done.delete()
    }

    @Test
    fun choosingTheDarkModeOnTheAppearancePageTurnsTheAppDark() {
        val activity = open(AppearanceSettingsDestination, "主题模式")
        assertTrue("light theme draws dark text", android.graphics.Color.red(textView(activity, "外观").currentTextColor) < 100)

        click(activity, "曜石")
        waitFor(activity, "the dark theme") { android.graphics.Color.red(textView(activity, "外观").currentTextColor) > 200 }
        screenshot(activity, "appearance-dark")
        assertEquals("dark", app.getSharedPreferences("settings", Context.MODE_PRIVATE).getString("theme_mode", null))

        click(activity, "浅色")
        waitFor(activity, "the light theme") { android.graphics.Color.red(textView(activity, "外观").currentTextColor) < 100 }
    }
}
