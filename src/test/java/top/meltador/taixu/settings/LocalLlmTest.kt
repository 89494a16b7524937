/*
 * Checks the local LLM page end to end, then checks the model import on its own. The first test
 * imports a small file through the page, starts the llama server, reads its model list over HTTP
 * and stops it. A finally block stops the server through ShortcutManager even if a check fails.
 * The second test builds a ShortcutManager directly on a temporary directory and feeds it a stream
 * that breaks partway. It checks that the error reaches the caller and that the directory ends up
 * empty.
 */
package top.meltador.taixu.settings

import android.content.Context
import android.widget.EditText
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
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import standin.StandInDistro
import top.meltador.taixu.TaiXuApplication
import top.meltador.taixu.screen.*
import unnamed.ProcessFactory
import unnamed.ProcessManager
import unnamed.ShortcutManager

/** The local LLM page: a GGUF model imported and served by the llama server. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class LocalLlmTest {
    private val app = RuntimeEnvironment.getApplication() as TaiXuApplication

    @Test
    fun aGgufFileImportedOnTheLocalLlmPageIsServedByTheLlamaServer() {
        val model = File(Files.createTempDirectory("download").toFile(), "tiny-q4.gguf")
        // The GGUF magic followed by 64 zero bytes. The exact bytes are compared after the import.
        model.writeBytes("GGUF".toByteArray() + ByteArray(64))
        val prefs = app.getSharedPreferences("settings", Context.MODE_PRIVATE)
        val activity = startApp()
        waitFor(activity, "home") { "本地模型" in it }

        // Home's quick action opens the page.
        click(activity, "本地模型")
        waitFor(activity, "the local LLM page") { "本地 LLM" in it && "服务未启动" in it }
        click(activity, "导入 GGUF")
        waitFor(activity, "the import dialog") { "模型文件路径" in it }
        (shown(activity).first { it is EditText } as EditText).setText(model.path)
        click(activity, "导入")
        waitFor(activity, "the imported model") { "tiny-q4.gguf" in it && "已导入 tiny-q4.gguf" in it }
        // The import copies into filesDir/models. Comparing the bytes checks that the copy is
        // complete and unchanged.
        assertTrue(File(app.filesDir, "models/tiny-q4.gguf").readBytes().contentEquals(model.readBytes()))

        click(activity, "启动服务")
        try {
            waitFor(activity, "the server running") { "服务运行中 · http://127.0.0.1:8080" in it }
            screenshot(activity, "local-llm")
            val models = URL("http://127.0.0.1:8080/v1/models").readText()
            // The server's model list must name the imported file as its id.
            assertTrue(models, models.contains("\"id\":\"tiny-q4.gguf\""))
            // Starting the server is expected to record the copied file's path under
            // local_model_uri.
            assertEquals(File(app.filesDir, "models/tiny-q4.gguf").path, prefs.getString("local_model_uri", null))

            click(activity, "停止服务")
            waitFor(activity, "the server stopped") { "服务已停止" in it && "启动服务" in it }
        } finally {
            // Stops the server even when a check above failed, so it does not outlive the test.
            runBlocking { (app.component.provider187.get() as ShortcutManager).stopServer() }
        }
    }

    @Test
    fun anImportThatFailsMidwayLeavesNeitherTheModelNorItsSideFile() = runBlocking {
        val dir = Files.createTempDirectory("models").toFile()
        val manager = ShortcutManager(ProcessManager(StandInDistro(Files.createTempDirectory("distros").toFile(), File("stubs/bin")), ProcessFactory()), dir)
        // Reports up to 3000 bytes in total as read, without filling the buffer, then throws
        // IOException. The single-byte read is not expected to be called.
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
        // 6000 is the size given for the model, twice what the stream delivers, so the import
        // fails halfway. collect drains the flow so the failure is thrown here.
        val failure = runCatching { manager.importModel("half.gguf", broken, 6000L).collect() }.exceptionOrNull()
        assertEquals("connection reset", failure?.message)
        // The directory must be empty, with neither half.gguf nor any file kept beside it.
        assertEquals(emptyList<String>(), dir.list()!!.toList())
    }
}
