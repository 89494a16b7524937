package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** A command node's command for the runner: the command line, its working directory, time limit, where each output line goes, and whether it is a build. */
data class CommandRequest(
    val command: String,
    val cwd: String,
    val timeoutMs: Long,
    val onLine: (String) -> Unit,
    val isBuildNode: Boolean,
)

/** Receives a command node's output as it grows, a chunk of whole lines at a time. */
fun interface OutputListener {
    fun onOutput(text: String)
}

/** Appends each output line to a command node's buffer; lines may come from two threads at once. */
class LineCollector(private val buffer: StringBuilder) : (String) -> Unit {
    override fun invoke(line: String) {
        synchronized(buffer) { buffer.append(line).append('\n') }
    }
}

/** Hands the text added to the buffer to the listener every 200 ms, and once more when cancelled. */
class OutputForwarder(private val buffer: StringBuilder, private val listener: OutputListener) : suspend (CoroutineScope) -> Unit {
    private var sent = 0

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            while (true) {
                forward()
                delay(200)
            }
        } finally {
            forward()
        }
    }

    private fun forward() {
        val text = synchronized(buffer) { buffer.substring(sent).also { sent = buffer.length } }
        if (text.isNotEmpty()) listener.onOutput(text)
    }
}
