/*
 * Runs an external command as a child process behind the TerminalSession interface. The process
 * starts during construction in "/", with only the given environment and with stderr merged into
 * stdout. A coroutine reads stdout in chunks of up to 4096 bytes into a bounded channel that is
 * exposed as a flow. write feeds stdin, resize calls onResize or sends an stty line, and close
 * destroys the process. The exitNotified flag makes onExit run at most once, whether the reader
 * reaches end of stream first or close is called first.
 */
package unnamed

import java.io.File
import java.io.IOException
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TerminalProcessSession(
    command: List<String>,
    environment: Map<String, String>,
    val sizeReportEnabled: Boolean = true,
    val onResize: (suspend (Int, Int) -> Unit)? = null,
    val onExit: suspend () -> Unit = {}
) : TerminalSession {
    val scope = CoroutineScope(Dispatchers.IO)
    val process: Process = ProcessBuilder(command)
        .directory(File("/"))
        .apply {
            // Clearing first drops every variable inherited from the parent, so the child sees
            // only the supplied map.
            environment().clear()
            environment().putAll(environment)
        }
        .redirectErrorStream(true)
        .start()
    // At most 1024 chunks are buffered. When the channel is full, send suspends, which pauses
    // reading until a collector catches up.
    val outputChannel = Channel<ByteArray>(1024)
    val closed = AtomicBoolean(false)
    private val exitNotified = AtomicBoolean(false)
    val readJob: Job
    val supervisorScope =
        CoroutineScope(SupervisorJob() + scope.coroutineContext)

    init {
        // Forwards the process output to the channel until the stream ends
        readJob = supervisorScope.launch {
            val buffer = ByteArray(4096)
            while (isActive && !closed.get()) {
                // An IOException is mapped to -1, so a failed read ends the loop just as end of
                // stream does.
                val n = withContext(Dispatchers.IO) {
                    try {
                        process.inputStream
                            .read(buffer)
                    } catch (
                        e: IOException
                    ) {
                        -1
                    }
                }
                if (n == -1) break
                if (n > 0) {
                    outputChannel.send(
                        buffer.copyOf(
                            n
                        )
                    )
                }
            }
            outputChannel.close()
            // Whichever of the reader and close gets here first runs onExit, and the other skips
            // it.
            if (exitNotified.compareAndSet(false, true)) onExit()
        }
    }

    // receiveAsFlow hands each chunk to exactly one collector, so several collectors would split
    // the output between them.
    val outputFlow: Flow<ByteArray> = outputChannel.receiveAsFlow()

    override fun output(): Flow<ByteArray> = outputFlow
    override fun isRunning(): Boolean = !closed.get() && process.isAlive

    override suspend fun resize(cols: Int, rows: Int) {
        // onResize takes precedence. Without it and with sizeReportEnabled false, resize does
        // nothing.
        val handler = onResize
        if (handler != null) {
            handler(cols, rows)
        } else if (sizeReportEnabled) {
            // Without a handler the new size is passed to the shell through stty
            write("stty cols $cols rows $rows\n".toByteArray())
        }
    }
    override suspend fun write(bytes: ByteArray) {
        withContext(Dispatchers.IO) {
            process.outputStream.write(bytes)
            process.outputStream.flush()
        }
    }
    override suspend fun close() {
        withContext(Dispatchers.IO) {
            // closed is set before destroy so the reader loop sees it on its next check, and
            // isRunning reports false right away.
            closed.set(true)
            process.destroy()
        }
        // Cancelling the scope stops coroutines launched in it, so close also notifies onExit
        // itself if the reader has not yet done so.
        scope.cancel()
        outputChannel.close()
        if (exitNotified.compareAndSet(false, true)) onExit()
    }
}
