package unnamed

import java.io.BufferedWriter
import java.io.File
import java.io.Serializable
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope

// Producer coroutine that batches log lines into a file, keeps a trimmed in-memory copy
// of the log and records steps that took longer than 100 ms.
class LogFlushJob(
    val homeScreenProvider: HomeScreenProvider,
    val projectEntity: ProjectEntity,
    val reportSource: LineHolder,
    val keyEntry: KeyEntry,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), ComposeLambda {

    var currentStep: String? = null
    var exitCode = 0
    var attempt = 0
    var startTime = 0L
    var endTime = 0L
    var elapsedTime = 0L
    var finished = false
    var label = 0
    var scope: Any? = null
    var commandLine: String? = null
    var workDir: String? = null
    var logName: String? = null
    var outputText: String? = null
    var errorText: String? = null
    var summary: String? = null
    var resultText: String? = null
    var startResult: ResultHolder? = null
    var gate: Any? = null
    var output: Any? = null
    var executionResult: ExecutionResult? = null
    var failure: Any? = null
    var pendingLines: MutableList<String>? = null
    var flushClock: StartClock? = null
    var snapshot: Any? = null
    var clock: StartClock? = null
    var logFile: File? = null
    var logWriter: BufferedWriter? = null
    var resultValue: ResultHolder? = null
    var progress: ProgressHolder? = null
    var endResult: ResultHolder? = null
    var job: Job? = null
    var pendingValue: PendingValue? = null
    var recentTimings: MutableList<LineTiming>? = null
    var stopClock: StartClock? = null
    var cacheResult: ResultHolder? = null
    var nextResult: ResultHolder? = null
    var startedAt: Serializable? = null
    var lastResult: ResultHolder? = null
    var lastError: Serializable? = null
    var finalValue: Serializable? = null
    var sourceFile: File? = null
    var outputFile: File? = null

    companion object {
        // Cleans one line and queues it; flushes after 60 lines or 400 ms since the last flush.
        @JvmStatic
        fun appendLine(
            gate: Any,
            pendingLines: MutableList<String>,
            state: StartClock,
            buffer: StringBuilder,
            logWriter: BufferedWriter,
            message: String
        ) {
            // Both functions lock the same gate; the nested lock in flushBuffer is reentrant.
            synchronized(gate) {
                val stripped = LogPatterns.ansi.replace(message, "")
                val clean = LogPatterns.control.replace(stripped, "")
                    .replace("\r\n", "\n")
                    .replace("\r", "\n")
                pendingLines.add(clean)
                val now = System.currentTimeMillis()
                // The line that triggers the flush is already queued, so it is written in that
                // batch.
                if (pendingLines.size >= 60 || now - state.lastFlushAt > 400) {
                    state.lastFlushAt = now
                    flushBuffer(logWriter, gate, buffer, pendingLines)
                }
            }
        }

        @JvmStatic
        fun flushBuffer(
            logWriter: BufferedWriter,
            gate: Any,
            buffer: StringBuilder,
            pendingLines: MutableList<String>
        ) {
            synchronized(gate) {
                if (pendingLines.isEmpty()) return
                val batch = pendingLines.joinToString("\n")
                // A failed write or flush is ignored; the lines still reach the in-memory buffer
                // and are cleared.
                runCatching {
                    logWriter.append(batch).append('\n')
                    logWriter.flush()
                }
                pendingLines.forEach { line ->
                    buffer.append(line).append('\n')
                }
                pendingLines.clear()
                // Keep roughly the last 60000 characters, cut at a line break.
                if (buffer.length > 60000) {
                    val removeBoolean = buffer.length - 60000
                    val boolean = buffer.indexOf("\n", removeBoolean)
                    // Cuts the excess plus the rest of that line so the buffer starts on a whole
                    // line; with no later newline it cuts exactly the excess. Example: length
                    // 60500 gives excess 500, and a newline at 520 deletes 521 characters.
                    buffer.delete(0, if (boolean == -1) removeBoolean else boolean + 1)
                    // The marker is added after trimming, so the buffer can end up longer than
                    // 60000 by the marker's length.
                    buffer.insert(0, "[...前面日志已丢弃...]\n")
                }
            }
        }

        @JvmStatic
        fun flushAndSnapshot(
            logWriter: BufferedWriter,
            gate: Any,
            buffer: StringBuilder,
            pendingLines: MutableList<String>
        ): String {
            synchronized(gate) {
                // Flushing and reading under one lock means the snapshot holds every line queued
                // so far.
                flushBuffer(logWriter, gate, buffer, pendingLines)
                return buffer.toString()
            }
        }

        @JvmStatic
        fun recordElapsed(
            state: StartClock,
            recentTimings: MutableList<LineTiming>,
            progress: ResultHolder,
            nextName: String
        ) {
            val now = System.currentTimeMillis()
            // Times the step named in currentName from the last reset; only steps over 100 ms are
            // kept.
            val duration = now - state.lastFlushAt
            if (duration > 100) {
                recentTimings.add(LineTiming(progress.currentName as String?, duration))
            }
            progress.currentName = nextName
            // Resetting here starts timing for nextName.
            state.lastFlushAt = now
        }
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val block = LogFlushJob(
            homeScreenProvider,
            projectEntity,
            reportSource,
            keyEntry,
            completion as Continuation<Any?>
        )
        block.scope = value
        return block as Continuation<Unit>
    }

    override fun invoke(
        project: Any?,
        selected: Any?
    ): Any? = (create(project as ProducerScope<*>, selected as Continuation<*>) as LogFlushJob).invokeSuspend(Unit)

}
