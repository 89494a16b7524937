package top.meltador.taixu.settings

import android.content.Context
import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.io.File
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

/** The settings tab and the pages the navigation graph links it to, reached by taps from the start. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class SettingsNavigationTest {
    private val app = RuntimeEnvironment.getApplication() as TaiXuApplication

    private fun views(v: View): List<View> =
        if (v.visibility != View.VISIBLE) emptyList()
        else listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()

    private fun texts(activity: MainActivity) =
        views(activity.findViewById<View>(android.R.id.content)!!).mapNotNull { (it as? TextView)?.text?.toString()?.takeIf(String::isNotEmpty) }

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

    private fun click(activity: MainActivity, text: String) {
        var target: View = views(activity.findViewById<View>(android.R.id.content)!!).first { it is TextView && it.text.toString() == text }
        while (!target.hasOnClickListeners()) target = target.parent as View
        target.performClick()
    }

    // Taps the switch of the row titled [title].
    private fun toggle(activity: MainActivity, title: String) {
        var row: View = views(activity.findViewById<View>(android.R.id.content)!!).first { it is TextView && it.text.toString() == title }
        while (views(row).none { it is android.widget.CompoundButton }) row = row.parent as View
        views(row).first { it is android.widget.CompoundButton }.performClick()
    }

    @Test
    fun explore() {
        app.getSharedPreferences("settings", Context.MODE_PRIVATE).edit()
            .putBoolean("auto_check_update", false).putBoolean("setup_complete", true).commit()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor(activity, "navigation") { "首页" in it }
        screenshot(activity, "start")
        click(activity, "设置")
        waitFor(activity, "hub") { "Linux 环境" in it }
        screenshot(activity, "hub")
        for ((row, title) in listOf("智能体与生态" to "智能体与生态", "Linux 环境" to "发行版管理", "外观、字号与终端定制" to "主题模式",
            "系统与开发" to "开发者调试与控制台", "关于与社区" to "应用版本与更新")) {
            click(activity, row)
            waitFor(activity, row) { title in it }
            screenshot(activity, "page-$row")
            activity.onBackPressed()
            waitFor(activity, "hub again") { "外观、字号与终端定制" in it }
        }
        click(activity, "关于与社区")
        waitFor(activity, "about") { "赞助支持" in it }
        click(activity, "赞助支持")
        waitFor(activity, "sponsor") { "赞助方式" in it }
        screenshot(activity, "sponsor")
        click(activity, "支付宝赞赏码")
        shadowOf(Looper.getMainLooper()).idle()
        screenshot(activity, "sponsor-qr")
        activity.onBackPressed()
        activity.onBackPressed()
        waitFor(activity, "hub again") { "外观、字号与终端定制" in it }
        click(activity, "系统与开发")
        waitFor(activity, "system") { "开发者诊断模式" in it }
        click(activity, "保活权限引导")
        shadowOf(Looper.getMainLooper()).idle()
        screenshot(activity, "guide")
        activity.onBackPressed()
        waitFor(activity, "system") { "开发者诊断模式" in it }
        click(activity, "无线调试与 Logcat")
        shadowOf(Looper.getMainLooper()).idle()
        screenshot(activity, "adb")
        activity.onBackPressed()
        waitFor(activity, "system") { "开发者诊断模式" in it }
        toggle(activity, "开发者诊断模式")
        waitFor(activity, "console row") { "开发者控制台" in it }
        click(activity, "开发者控制台")
        shadowOf(Looper.getMainLooper()).idle()
        screenshot(activity, "console")
        activity.onBackPressed()
        activity.onBackPressed()
        waitFor(activity, "hub again") { "外观、字号与终端定制" in it }
        click(activity, "Linux 环境")
        waitFor(activity, "linux") { "环境变量" in it }
        for (row in listOf("发行版管理", "存储占用", "环境变量", "FTP 服务")) {
            click(activity, row)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(300)
            shadowOf(Looper.getMainLooper()).idle()
            screenshot(activity, "linux-$row")
            activity.onBackPressed()
            waitFor(activity, "linux") { "环境变量" in it }
        }
    }
}
