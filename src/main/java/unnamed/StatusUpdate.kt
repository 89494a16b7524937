package unnamed

/**
 * A build's status as its card shows it: [title], whether it is [running] and how far ([progress],
 * 0..1), the [buildLog], a [detail] with [detailCount], a closing [message] with its [success], and
 * the [entries] of the run.
 *
 * The build (LogFlushJob, StatusReporter) fills it: the log is the console snapshot, the detail
 * the batch's title with its size, [batchCurrent] the step running, [entries] the steps done, and
 * at the end [apkPath], [exitCode], [logPath] and the [slowSteps] (steps over 100 ms). The other
 * names the first commit reads it by are kept beside the fields.
 */
class StatusUpdate(
    @JvmField val title: String,
    @JvmField val progress: Float = 0f,
    @JvmField val running: Boolean = false,
    @JvmField val success: Boolean? = null,
    @JvmField val message: String? = null,
    @JvmField val buildLog: String = "",
    @JvmField val apkPath: String? = null,
    @JvmField val detail: String? = null,
    @JvmField val batchCurrent: String? = null,
    @JvmField val entries: List<String> = emptyList(),
    @JvmField val exitCode: Int? = null,
    @JvmField val detailCount: Int = 0,
    @JvmField val logPath: String? = null,
    @JvmField val slowSteps: List<LineTiming> = emptyList(),
) {
    /** The ticker's (StatusReporter's) names for the fields. */
    constructor(
        statusText: String,
        batchProgress: Float,
        isRunning: Boolean,
        consoleSnapshot: String,
        batchLabel: String?,
        batchTotal: Int,
        batchCurrent: String?,
        batchFinished: List<String>,
    ) : this(
        statusText, batchProgress, isRunning, null, null, consoleSnapshot, null, batchLabel, batchCurrent,
        batchFinished, null, batchTotal,
    )

    /**
     * The constructor with defaults as R8 left it for callers (TaskContinuation): a set bit i of
     * [mask] takes the default of field i in place of the argument.
     */
    constructor(
        title: String,
        progress: Float,
        running: Boolean,
        success: Boolean?,
        message: String?,
        buildLog: String?,
        apkPath: String?,
        detail: String?,
        batchCurrent: String?,
        entries: List<String>?,
        exitCode: Int?,
        detailCount: Int,
        logPath: String?,
        slowSteps: List<LineTiming>?,
        mask: Int,
    ) : this(
        title,
        if (mask and 2 != 0) 0f else progress,
        if (mask and 4 != 0) false else running,
        if (mask and 8 != 0) null else success,
        if (mask and 16 != 0) null else message,
        if (mask and 32 != 0) "" else buildLog!!,
        if (mask and 64 != 0) null else apkPath,
        if (mask and 128 != 0) null else detail,
        if (mask and 256 != 0) null else batchCurrent,
        if (mask and 512 != 0) emptyList() else entries!!,
        if (mask and 1024 != 0) null else exitCode,
        if (mask and 2048 != 0) 0 else detailCount,
        if (mask and 4096 != 0) null else logPath,
        if (mask and 8192 != 0) emptyList() else slowSteps!!,
    )

    /** BuildStatusCollector reads [running] under this name: true while the build goes on. */
    val finished: Boolean get() = running

    /** BuildStatusCollector's and TaskContinuation's name for [message]. */
    val errorMessage: String? get() = message
}
