package top.meltador.taixu

import android.content.Context
import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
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
import uihost.UiHost
import java.io.File

/**
 * The program's start: MainActivity under Robolectric. Prints the visible texts of each screen and
 * saves screenshots under target/screens (the README's start command runs this class).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartTest {
    private fun texts(activity: MainActivity): List<String> =
        UiHost.visibleTexts(activity.findViewById<ViewGroup>(android.R.id.content)!!)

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

    private fun show(activity: MainActivity, name: String, shown: List<String>) {
        println("[$name] " + shown.joinToString(" | "))
        val decor = activity.window.decorView
        val metrics = activity.resources.displayMetrics
        decor.measure(View.MeasureSpec.makeMeasureSpec(metrics.widthPixels, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(metrics.heightPixels, View.MeasureSpec.EXACTLY))
        decor.layout(0, 0, metrics.widthPixels, metrics.heightPixels)
        val bitmap = Bitmap.createBitmap(metrics.widthPixels, metrics.heightPixels, Bitmap.Config.ARGB_8888)
        decor.draw(android.graphics.Canvas(bitmap))
        val file = File("target/screens/$name.png")
        file.parentFile!!.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("[$name] screenshot: ${file.path}")
    }

    private fun click(activity: MainActivity, text: String) {
        fun find(v: View): View? {
            if (v is TextView && v.text.toString() == text) return v
            if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i))?.let { return it }
            return null
        }
        var target = find(activity.findViewById<View>(android.R.id.content)!!) ?: throw AssertionError("no \"$text\" to click")
        while (!target.hasOnClickListeners()) target = target.parent as View
        target.performClick()
    }

    @Test
    fun startShowsLoadingThenSetupAndFinishingSetupOpensTheNavigation() {
        // The start makes no update check on this machine.
        RuntimeEnvironment.getApplication().getSharedPreferences("settings", Context.MODE_PRIVATE)
            .edit().putBoolean("auto_check_update", false).commit()
        val controller = Robolectric.buildActivity(MainActivity::class.java).create().postCreate(null)
        val activity = controller.get()

        val loading = texts(activity)
        show(activity, "1-loading", loading)
        assertEquals(listOf("(进度)"), loading)
        controller.start().resume().visible()

        val setup = waitFor(activity, "setup screen") { "开始使用" in it }
        show(activity, "2-setup", setup)
        assertTrue(setup.contains("欢迎使用太墟"))

        click(activity, "开始使用")
        val home = waitFor(activity, "navigation") { "开始使用" !in it }
        show(activity, "3-navigation", home)
        assertEquals(listOf("首页"), home)
        assertTrue(
            RuntimeEnvironment.getApplication().getSharedPreferences("settings", Context.MODE_PRIVATE)
                .getBoolean("setup_complete", false),
        )
        assertFalse(home.contains("欢迎使用太墟"))
    }
}
