package top.meltador.taixu.settings

import android.content.Context
import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.net.URL
import java.nio.file.Files
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.runBlocking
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
import unnamed.ProcessFactory
import unnamed.ProcessManager
import unnamed.ShortcutManager
import standin.StandInDistro

/** The local LLM page: a GGUF model imported and served by the llama server. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class LocalLlmTest {
    private val app = RuntimeEnvironment.getApplication() as TaiXuApplication

    private fun views(v: View): List<View> =
        if (v.visibility != View.VISIBLE) emptyList()
        else listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()

    private fun shown(activity: MainActivity) = views(activity.findViewById<View>(android.R.id.content)!!)

    private fun texts(activity: MainActivity) = shown(activity).mapNotNull { (it as? TextView)?.text?.toString()?.takeIf(String::isNotEmpty) }

    private fun waitFor(activity: MainActivity, what: String, condition: (List<String>) -> Boolean): List<String> {
        val deadline = System.currentTimeMillis() + 60_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            val texts = texts(activity)
            if (condition(texts)) return texts
            if (System.currentTimeMillis() > deadline) throw AssertionError("no $what; the screen shows $texts")
            Thread.sleep(10)
        }
    }

    private fun click(activity: MainActivity, text: String) {
        var target = shown(activity).last { it is TextView && it !is EditText && it.text.toString() == text }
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

    @Test
    fun aGgufFileImportedOnTheLocalLlmPageIsServedByTheLlamaServer() {
        val model = File(Files.createTempDirectory("download").toFile(), "tiny-q4.gguf")
        model.writeBytes("GGUF".toByteArray() + ByteArray(64))
        val prefs = app.getSharedPreferences("settings", Context.MODE_PRIVATE)
        prefs.edit().putBoolean("auto_check_update", false).putBoolean("setup_complete", true).commit()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor(activity, "home") { "本地模型" in it }

        // Home's quick action opens the page.
        click(activity, "本地模型")
        waitFor(activity, "the local LLM page") { "本地 LLM" in it && "服务未启动" in it }
        click(activity, "导入 GGUF")
        waitFor(activity, "the import dialog") { "模型文件路径" in it }
        (shown(activity).first { it is EditText } as EditText).setText(model.path)
        click(activity, "导入")
        waitFor(activity, "the imported model") { "tiny-q4.gguf" in it && "已导入 tiny-q4.gguf" in it }
        assertTrue(File(app.filesDir, "models/tiny-q4.gguf").readBytes().contentEquals(model.readBytes()))

        click(activity, "启动服务")
        try {
            waitFor(activity, "the server running") { "服务运行中 · http://127.0.0.1:8080" in it }
            screenshot(activity, "local-llm")
            val models = URL("http://127.0.0.1:8080/v1/models").readText()
            assertTrue(models, models.contains("\"id\":\"tiny-q4.gguf\""))
            assertEquals(File(app.filesDir, "models/tiny-q4.gguf").path, prefs.getString("local_model_uri", null))

            click(activity, "停止服务")
            waitFor(activity, "the server stopped") { "服务已停止" in it && "启动服务" in it }
        } finally {
            runBlocking { (app.component.provider187.get() as ShortcutManager).stopServer() }
        }
    }

    @Test
    fun anImportThatFailsMidwayLeavesNeitherTheModelNorItsSideFile() = runBlocking {
        val dir = Files.createTempDirectory("models").toFile()
        val manager = ShortcutManager(ProcessManager(StandInDistro(Files.createTempDirectory("distros").toFile(), File("stubs/bin")), ProcessFactory()), dir)
        val broken = object : InputStream() {
            var left = 3000
            override fun read(): Int = throw UnsupportedOperationException()
            override fun read(b: ByteArray, off: Int, len: Int): Int {
                if (left <= 0) throw IOException("connection reset")
                val n = minOf(len, left)
                left -= n
                return n
            }
        }
        val failure = runCatching { manager.importModel("half.gguf", broken, 6000L).collect() }.exceptionOrNull()
        assertEquals("connection reset", failure?.message)
        assertEquals(emptyList<String>(), dir.list()!!.toList())
    }
}
