/*
 * Runs a list of shell commands for one project. Their cleaned output goes both to a log file and
 * to a size-capped in-memory buffer, and the outcome is sent as a final StatusUpdate on a producer
 * channel. create and invoke build and start an instance, invokeSuspend starts pump as a coroutine
 * of its own, and pump drives the companion helpers. appendLine queues each line and decides when
 * flushBuffer writes a batch, while recordElapsed closes one timed step whenever the next begins.
 * pump creates the lock, pending list, buffer and writer and shares them with its per-line
 * callback and the StatusReporter, so access to them goes through that lock.
 */
package unnamed

import java.io.BufferedWriter
import java.io.File
import java.io.Serializable
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.launch

// Producer coroutine that batches log lines into a file, keeps a trimmed in-memory copy
// of the log and records steps that took longer than 100 ms.
class LogFlushJob(
    val homeScreenProvider: HomeScreenProvider,
    val projectEntity: ProjectEntity,
    val reportSource: LineHolder,
    val keyEntry: KeyEntry,
    completion: Continuation<Any?>?
) : ei7(2, completion), ComposeLambda {

    /**
     * Most of these fields mirror values pump holds in locals; the code reads back only a few of
     * them, such as label, scope, logName, exitCode and summary.
     */
    var currentStep: String? = null
    var exitCode = 0
    var attempt = 0
    var startTime = 0L
    var endTime = 0L
    var elapsedTime = 0L
    var finished = false
    /**
     * 0 until pump has been started, then 1, so the next invokeSuspend call treats its argument as
     * pump's outcome.
     */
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
            // The gate is held across cleaning, queuing and the flush test so coroutines sharing
            // it cannot interleave with a half-done flush; synchronized is reentrant, so the
            // nested lock in flushBuffer and callers already holding the gate do not deadlock.
            synchronized(gate) {
                val stripped = LogPatterns.ansi.replace(message, "")
                // CRLF becomes LF before lone CR does, otherwise each CRLF would turn into two
                // line breaks; a cleaned message may still hold several breaks yet counts as one
                // pending entry.
                val clean = LogPatterns.control.replace(stripped, "")
                    .replace("\r\n", "\n")
                    .replace("\r", "\n")
                pendingLines.add(clean)
                val now = System.currentTimeMillis()
                // Example: with the last flush at 1000 ms, a line at 1401 ms flushes (401 > 400)
                // even if it is the only one queued; the test runs only when a line arrives, and
                // pump's final flushAndSnapshot writes any quiet tail.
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
                // An empty queue writes nothing, not even a blank line, so repeated flush calls
                // add no output.
                if (pendingLines.isEmpty()) return
                val batch = pendingLines.joinToString("\n")
                // A failed write or flush is swallowed; the lines still reach the buffer and leave
                // the queue, so the in-memory log keeps growing even if the file does not.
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
                    // Example: at 60050 characters the excess is 50; if the first line break at or
                    // after index 50 is at 70, characters 0 to 70 go, leaving 59979, and the
                    // marker line is then prepended. With no later break only the 50 excess
                    // characters go.
                    val removeBoolean = buffer.length - 60000
                    val boolean = buffer.indexOf("\n", removeBoolean)
                    buffer.delete(0, if (boolean == -1) removeBoolean else boolean + 1)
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
                // Flush and copy happen under one hold of the gate, so the returned text includes
                // every line appended before the call.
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
            // On the step clock, lastFlushAt marks when the current step began, not a flush.
            val duration = now - state.lastFlushAt
            // Only steps over 100 ms are kept, under the name of the step that just ended: a task
            // begun at 5000 ms and followed by another at 5250 ms is recorded as 250. pump calls
            // this while holding the gate.
            if (duration > 100) {
                recentTimings.add(LineTiming(progress.currentName as String?, duration))
            }
            progress.currentName = nextName
            state.lastFlushAt = now
        }
    }

    /**
     * Each start gets a fresh instance with the same constructor values, and the channel scope is
     * stored for pump.
     */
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
    ): Any? = (create(project as ProducerScope<*>, selected as Continuation<*>) as LogFlushJob).invokeSuspend(Result.success(Unit))

    /** Runs the build as a coroutine of its own that resumes this one when it ends. */
    @Suppress("UNCHECKED_CAST")
    override fun invokeSuspend(result: Result<Any?>): Any? {
        // The pump body is started with this instance as its completion, so when pump returns or
        // throws, this method runs again with label 1.
        if (label == 0) {
            label = 1
            val body: suspend () -> Unit = { pump(scope as ProducerScope<StatusUpdate>) }
            if (body.startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        } else {
            // Rethrows pump's failure, such as a cancellation; on success the run ends with Unit.
            result.getOrThrow()
        }
        return Unit
    }

    /**
     * The build: each command of [reportSource] runs in the project's folder in the Linux
     * environment, with the signing key in its environment; every output line goes through
     * [appendLine] to the log file and the in-memory log, while a StatusReporter sends a status
     * every 4 s. Steps (commands, and the Gradle tasks they print) over 100 ms are timed. The last
     * status sent is the result: success, the APK the build left, or the error.
     */
    private suspend fun pump(producer: ProducerScope<StatusUpdate>) {
        val project = projectEntity
        // Blank lines are dropped, so step numbers and progress count only real commands.
        val steps = reportSource.lines.filter { it.isNotBlank() }
        val dir = File(project.path)
        workDir = dir.path
        logName = project.name + ".log"
        val file = File(homeScreenProvider.logDir.apply { mkdirs() }, logName!!)
        logFile = file
        // bufferedWriter opens the file without append, so an earlier log with the same project
        // name is replaced.
        val writer = file.bufferedWriter()
        logWriter = writer
        val lock = Any()
        gate = lock
        val lines = ArrayList<String>()
        pendingLines = lines
        val buffer = StringBuilder()
        startTime = System.currentTimeMillis()
        // Three separate clocks: flushState times batch flushes, lastOutput.startMillis holds when
        // output last arrived, and stepClock times steps.
        val flushState = StartClock().also { it.lastFlushAt = startTime }
        flushClock = flushState
        val lastOutput = StartClock().also { it.startMillis = startTime }
        clock = lastOutput
        val stepClock = StartClock().also { it.lastFlushAt = startTime }
        stopClock = stepClock
        val timings = ArrayList<LineTiming>()
        recentTimings = timings
        val stepName = ResultHolder().also { it.currentName = reportSource.name }
        nextResult = stepName
        val batch = ResultHolder().also { it.value = BatchTask(reportSource.name, steps, null, emptyList()) }
        resultValue = batch
        val done = ProgressHolder()
        progress = done
        val key = keyEntry
        val keystore = homeScreenProvider.keystoreFile(key)
        // The signing key reaches the build tools through their environment.
        val environment = if (keystore.isFile) mapOf(
            "TAIXU_KEYSTORE" to keystore.path,
            "TAIXU_KEY_ALIAS" to key.alias,
            "TAIXU_STORE_PASSWORD" to key.storePassword,
            "TAIXU_KEY_PASSWORD" to key.keyPassword,
        ) else emptyMap()
        // The reporter is a child of the producer scope and is cancelled in the finally block, so
        // it stops before the final status is sent.
        val ticker = producer.launch {
            StatusReporter(lastOutput, producer, stepName, startTime, done, batch, lock, lines, producer, buffer, writer).run(this)
        }
        job = ticker
        var failureText: String? = null
        try {
            // The header line is logged before the folder check, so a missing folder still leaves
            // a log holding the header and the error.
            appendLine(lock, lines, flushState, buffer, writer, "构建 ${project.name}：${steps.size} 步，签名 ${if (keystore.isFile) key.alias else "未配置"}")
            // check throws IllegalStateException, which the catch below turns into the failure
            // text with exit code -1.
            check(dir.isDirectory) { "项目目录不存在：${dir.path}" }
            for ((index, step) in steps.withIndex()) {
                currentStep = step
                attempt = index + 1
                batch.value = BatchTask(reportSource.name, steps, step, steps.take(index))
                // Closes the timing of the previous step or task and starts timing this command.
                synchronized(lock) { recordElapsed(stepClock, timings, stepName, step) }
                appendLine(lock, lines, flushState, buffer, writer, "$ $step")
                val pending = PendingValue(step, System.currentTimeMillis())
                pendingValue = pending
                // Each output line refreshes the last-output time, opens a new timed step at a ">
                // Task " line and is appended, all under one hold of the gate.
                val outcome = homeScreenProvider.runInDistro(dir, step, environment) { line ->
                    synchronized(lock) {
                        lastOutput.startMillis = System.currentTimeMillis()
                        if (line.startsWith("> Task ")) recordElapsed(stepClock, timings, stepName, line.removePrefix("> Task ").trim())
                        appendLine(lock, lines, flushState, buffer, writer, line)
                    }
                }
                exitCode = outcome.exitCode
                elapsedTime = System.currentTimeMillis() - pending.startedAt
                // Progress is set before the exit test, so a failed step still counts: failing
                // step 2 of 4 leaves 0.5.
                done.value = (index + 1).toFloat() / steps.size
                // A non-zero exit ends the run; later steps are not executed.
                if (exitCode != 0) {
                    failureText = "第 ${index + 1} 步失败（退出码 $exitCode）：$step"
                    break
                }
            }
            // Closes the last timed step; this is skipped when an exception ends the loop.
            synchronized(lock) { recordElapsed(stepClock, timings, stepName, "") }
        } catch (e: kotlinx.coroutines.CancellationException) {
            // The writer is closed and the cancellation rethrown, so a cancelled build sends no
            // final status.
            runCatching { writer.close() }
            throw e
        } catch (e: Exception) {
            failure = e
            failureText = e.message ?: e.toString()
            // Keeps a non-zero exit code already recorded, otherwise marks the failure with -1.
            if (exitCode == 0) exitCode = -1
        } finally {
            ticker.cancel()
            pendingValue = null
        }
        endTime = System.currentTimeMillis()
        // An APK is reported only after success and only if it was modified no earlier than one
        // second before the start, so a file left by an older build is not shown.
        val apk = if (failureText == null) findBuiltApk(dir)?.takeIf { it.lastModified() >= startTime - 1_000L } else null
        executionResult = ExecutionResult(exitCode, endTime - startTime, apk?.path)
        finished = true
        // Whole seconds by integer division: 12345 ms gives 12.
        summary = if (failureText == null) "构建成功，用时 ${(endTime - startTime) / 1_000L}s" + (apk?.let { "，APK：" + it.path } ?: "") else failureText
        appendLine(lock, lines, flushState, buffer, writer, summary!!)
        val log = flushAndSnapshot(writer, lock, buffer, lines)
        runCatching { writer.close() }
        // After a failed step this is the BatchTask set for that step, so entries lists only the
        // steps before it.
        val ended = batch.value as BatchTask
        // send may suspend until the channel takes the status; this last update is marked as not
        // running.
        producer.send(
            StatusUpdate(
                title = project.name + if (failureText == null) " 构建成功" else " 构建失败",
                progress = if (failureText == null) 1f else done.value,
                running = false,
                success = failureText == null,
                message = summary,
                buildLog = log,
                apkPath = apk?.path,
                detail = ended.title,
                entries = if (failureText == null) steps else ended.finished,
                exitCode = exitCode,
                detailCount = steps.size,
                logPath = file.path,
                slowSteps = timings.toList(),
            )
        )
    }
}
