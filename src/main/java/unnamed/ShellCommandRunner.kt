package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.withTimeoutOrNull

class ShellCommandRunner internal constructor(
    private val command: List<String>,
    private val timeoutMillis: Long,
    private val options: ShellConfig,
    private val environment: Map<String, String>,
    private val outputCollector: (String) -> Unit
) {
    internal suspend fun run(): InstallResult = coroutineScope {
        val start = System.currentTimeMillis()
        val processBuilder = ProcessBuilder(command)
        // The child sees only the built environment plus the caller's entries, and the caller's
        // entries win on a key clash.
        processBuilder.environment().clear()
        processBuilder.environment().putAll(NetworkClient.buildEnvironment(options.environmentConfig, null, 3))
        processBuilder.environment().putAll(environment)
        val process = processBuilder.redirectErrorStream(false).start()
        // Closing stdin gives a child that reads input EOF instead of blocking.
        runCatching { process.outputStream.close() }
        // Both pipes are drained concurrently so that a full buffer cannot stall the child.
        // outputCollector may receive lines from two threads, interleaved. The readers are not
        // children of this scope: a background process that keeps a pipe open does not hold the run.
        val readers = CoroutineScope(Dispatchers.IO)
        val stdoutDeferred = readers.async {
            process.inputStream.bufferedReader().useLines { lines -> lines.onEach(outputCollector).joinToString("\n") }
        }
        val stderrDeferred = readers.async {
            process.errorStream.bufferedReader().useLines { lines -> lines.onEach(outputCollector).joinToString("\n") }
        }
        try {
            val (exitCode, collectedStdout) = withTimeout(timeoutMillis) {
                val code = runInterruptible(Dispatchers.IO) { process.waitFor() }
                code to listOf(stdoutDeferred, stderrDeferred).awaitAll()
            }
            InstallResult(
                exitCode = exitCode,
                durationMs = System.currentTimeMillis() - start,
                stdout = collectedStdout[0],
                stderr = collectedStdout[1]
            )
        } catch (e: TimeoutCancellationException) {
            // Kill and reap the child so the pipes reach EOF. Each reader then gets up to 1s, and
            // partial output is kept with exit code 124.
            // Its own children are killed as well, as they hold the pipes too. The kill goes through
            // the process handle: Process.destroyForcibly also closes the pipes under the readers.
            val children = process.descendants().toList()
            process.toHandle().destroyForcibly()
            children.forEach { it.destroyForcibly() }
            runInterruptible(Dispatchers.IO) { process.waitFor() }
            val stdout = runCatching { withTimeoutOrNull(1_000) { stdoutDeferred.await() }.orEmpty() }.getOrDefault("")
            val stderr = runCatching { withTimeoutOrNull(1_000) { stderrDeferred.await() }.orEmpty() }.getOrDefault("")

            InstallResult(
                exitCode = 124,
                durationMs = System.currentTimeMillis() - start,
                stdout = stdout,
                stderr = buildString {
                    if (stderr.isNotBlank()) appendLine(stderr.trim())
                    append("Command timed out after ${timeoutMillis}ms")
                }
            )
        } catch (error: CancellationException) {
            // Its children go too: they hold the pipes the readers wait on.
            val children = process.descendants().toList()
            process.destroyForcibly()
            children.forEach { it.destroyForcibly() }
            throw error
        } finally {
            process.destroy()
        }
    }
}
