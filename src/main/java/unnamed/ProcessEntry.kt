package unnamed

/**
 * A background process ProcessManager started under [id], with its start time in epoch
 * milliseconds.
 */
data class ProcessEntry(
    val id: String,
    val startedAt: Long,
    val process: ServerProcess,
    val projectId: String?,
    val options: ProcessOptions,
)
