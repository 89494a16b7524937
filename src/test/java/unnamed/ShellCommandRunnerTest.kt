/*
 * Runs real /bin/sh scripts through ShellCommandRunner and checks its result: exit code, separate
 * stdout and stderr, environment merging and timeout handling. Each run blocks in runBlocking and
 * feeds every streamed line into one shared list.
 */
package unnamed

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class ShellCommandRunnerTest {
    private val collected = java.util.Collections.synchronizedList(mutableListOf<String>())

    private fun run(script: String, timeoutMs: Long) = runBlocking {
        // SHARED is set both by the settings and by the caller's map; the first test expects
        // "caller", so the caller's map wins.
        ShellCommandRunner(
            listOf("/bin/sh", "-c", script),
            timeoutMs,
            ShellConfig(mapOf("GREETING" to "from settings", "SHARED" to "settings")),
            mapOf("SHARED" to "caller"),
        ) { collected.add(it) }.run()
    }

    @Test
    fun commandGetsItsEnvironmentAndGivesOutputErrorsAndExitCode() {
        // cat would block if stdin were left open.
        val result = run("cat; echo \"\$GREETING/\$SHARED\"; echo oops >&2; exit 3", 60_000)
        assertEquals(3, result.exitCode)
        assertEquals("from settings/caller", result.output())
        assertEquals("oops", result.errorOutput())
        // Compared as a set, so the test does not depend on which stream's line reached the
        // callback first.
        assertEquals(setOf("from settings/caller", "oops"), collected.toSet())
    }

    @Test
    fun timeoutKillsTheCommandAndKeepsPartialOutput() {
        val started = System.currentTimeMillis()
        val result = run("echo partial; sleep 30; echo late", 5_000)
        // The bound sits below the 30 s sleep, so passing shows the process was killed rather than
        // left to finish.
        assertTrue(System.currentTimeMillis() - started < 25_000)
        assertEquals(124, result.exitCode)
        assertEquals("partial", result.stdout)
        assertTrue(result.stderr.endsWith("Command timed out after 5000ms"))

        // A background process that keeps the pipes open does not hold the run past its timeout.
        val detached = System.currentTimeMillis()
        assertEquals(124, run("echo started; sleep 30 &", 5_000).exitCode)
        assertTrue(System.currentTimeMillis() - detached < 25_000)
    }
}
