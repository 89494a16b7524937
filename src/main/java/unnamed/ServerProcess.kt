package unnamed

import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext

/**
 * A background process, started at once from [runner] with stderr merged into stdout.
 */
class ServerProcess(runner: ProcessBuilder, val options: LaunchOptions) {
    val process: Process = runner.redirectErrorStream(true).start()

    init {
        // Nothing is typed into a background process.
        process.outputStream.close()
    }

    // Its output line by line; the flow ends when the process closes its output.
    fun output(): Flow<String> = flow {
        process.inputStream.bufferedReader().useLines { lines -> lines.forEach { emit(it) } }
    }.flowOn(Dispatchers.IO)

    fun isRunning(): Boolean = process.isAlive

    // Asks the process and its children to end, and kills them once the grace period is over.
    suspend fun stop() {
        withContext(Dispatchers.IO) {
            val children = process.descendants().toList()
            process.destroy()
            children.forEach { it.destroy() }
            if (!process.waitFor(options.stopGraceMillis, TimeUnit.MILLISECONDS)) {
                children.forEach { it.destroyForcibly() }
                process.destroyForcibly().waitFor()
            }
        }
    }
}
