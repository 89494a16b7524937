/*
 * Runs real shell processes through ProcessManager in a StandInDistro rooted in a temporary
 * folder, given the stubs/bin folder and the models folder as a mount. Logs are read by waiting on
 * getLogFlow until a predicate holds, for up to 60 s, and every process is stopped after each
 * test. The tests cover the environment, working directory and log cap, the replacement of a
 * process under a reused id, and a llama server launched through ShortcutManager.
 */
package unnamed

import java.io.File
import java.net.URL
import java.nio.file.Files
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import standin.StandInDistro

class ProcessManagerTest {
    private val root = Files.createTempDirectory("distros").toFile()
    // The models' folder is bound into the distro at its own path, as the app binds its own.
    private val models = Files.createTempDirectory("models").toFile()
    private val manager = ProcessManager(StandInDistro(root, File("stubs/bin").absoluteFile, mounts = { listOf(models.path) }), ProcessFactory())

    private suspend fun awaitLog(id: String, until: (List<String>) -> Boolean) =
        withTimeout(60_000) { manager.getLogFlow(id).first(until) }

    @After
    fun stopAll() = runBlocking { manager.stopAll() }

    @Test
    fun processRunsInTheDistroWithItsEnvironmentAndItsLogIsCapped() = runBlocking {
        val script = "i=0; while [ \$i -lt 600 ]; do echo line \$i; i=\$((i+1)); done; pwd; echo \"\$GREETING\""
        // The log is readable under both the process id counter and the proj argument, as the
        // comparison below checks.
        val entry = manager.startProcess("counter", ShellCommand(script, mapOf("GREETING" to "hi")), "proj", ProcessKind.SERVICE, " Debian ", emptyList())!!
        val log = awaitLog("proj") { it.lastOrNull() == "hi" }
        assertEquals(500, log.size)
        assertEquals("line 102", log.first())
        assertEquals("/root", log[498])
        assertEquals(log, awaitLog("counter") { it.lastOrNull() == "hi" })

        // Waiting for the script to exit lets pruneStopped drop exactly this one entry, after
        // which stopping it by id finds nothing.
        entry.process.process.waitFor()
        assertEquals(1, manager.pruneStopped())
        assertFalse(manager.stopProcess("counter"))
    }

    @Test
    fun startingUnderATakenIdStopsTheEarlierProcess() = runBlocking {
        val first = manager.startProcess("svc", ShellCommand("echo up; exec sleep 60"), null, ProcessKind.SERVICE, null, emptyList())!!
        awaitLog("svc") { "up" in it }
        // Reusing the id svc stops the first process before the second takes its place.
        val second = manager.startProcess("svc", ShellCommand("exec sleep 60"), null, ProcessKind.SERVICE, null, emptyList())!!
        assertFalse(first.process.isRunning())
        assertTrue(manager.stopProcess("svc"))
        assertFalse(second.process.isRunning())
        // stopProcess leaves nothing stopped for pruneStopped to count.
        assertEquals(0, manager.pruneStopped())
    }

    @Test
    fun llamaServerIsLaunchedThroughTheProcessManager() = runBlocking {
        // The name holds an apostrophe and a space; the model id read back from the server must
        // keep both unchanged.
        val model = File(models, "it's model.gguf")
        model.writeBytes("GGUF".toByteArray() + ByteArray(8))
        LlamaServerLauncher(ShortcutManager(manager, model.parentFile), model.path, 2048, 2).launch()
        // The server's log is awaited under llama-cpp, while stopping it below uses the id
        // llama-cpp-server.
        awaitLog("llama-cpp") { log -> log.any { "listening on http://127.0.0.1:8080" in it } }
        val models = URL("http://127.0.0.1:8080/v1/models").readText()
        // 2048 given at launch comes back as the model's n_ctx.
        assertTrue(models, models.contains("\"id\":\"it's model.gguf\"") && models.contains("\"n_ctx\":2048"))
        assertTrue(manager.stopProcess("llama-cpp-server"))
    }
}
