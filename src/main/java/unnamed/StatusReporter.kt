/*
 * Every four seconds, while the scope stays active, flushes pending console output and sends a
 * running-status update built from the holders. When at least fifteen seconds have passed since
 * startClock.startMillis, a quiet-period note with that elapsed time is added to the message.
 */
package unnamed

import java.io.BufferedWriter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.channels.ProducerScope

class StatusReporter(
    private val startClock: StartClock,
    private val producer: ProducerScope<StatusUpdate>,
    private val nameHolder: ResultHolder,
    private val startTime: Long,
    private val progressHolder: ProgressHolder,
    private val statusHolder: ResultHolder,
    private val process: Any,
    private val lines: ArrayList<String>,
    private val auxProducer: ProducerScope<*>,
    private val buffer: StringBuilder,
    private val writer: BufferedWriter
) {

        suspend fun run(scope: CoroutineScope) {
            while (scope.isActive) {
                delay(4_000L)
                LogFlushJob.flushBuffer(writer, process, buffer, lines)
                // Whole seconds since startClock.startMillis, truncated by integer division; for
                // example 15999 ms gives 15, just enough to add the quiet note.
                val elapsed = (System.currentTimeMillis() - startClock.startMillis) / 1_000L
                val quietMark = if (elapsed >= 15L) DurationFormat.format(elapsed, "（已 ", "s 无新输出：JVM 启动/依赖下载静默期，进程仍在运行）") else ""
                // Running time counts from startTime, not from startClock, so the two second
                // counts can differ.
                val message = nameHolder.value.toString() + " 已运行 " + ((System.currentTimeMillis() - startTime) / 1_000L) + "s$quietMark"
                // trySend never suspends; an update that cannot be delivered is dropped, and the
                // loop keeps running.
                producer.trySend(
                    StatusUpdate(
                        statusText = message,
                        batchProgress = progressHolder.value,
                        isRunning = true,
                        consoleSnapshot = LogFlushJob.flushAndSnapshot(writer, process, buffer, lines),
                        batchLabel = (statusHolder.value as BatchTask).title,
                        batchTotal = (statusHolder.value as BatchTask).items.size,
                        batchCurrent = (statusHolder.value as BatchTask).current,
                        batchFinished = (statusHolder.value as BatchTask).finished
                    )
                )
                if (!scope.isActive) break
            }
        }
    }
