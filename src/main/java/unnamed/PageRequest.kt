package unnamed

/**
 * A row of workflows, as PageLoader writes it. PageLoader's tables are not named in the first
 * commit: they are read from its insert order (a row, then a row that refers to it) and upsert.
 */
data class PageRequest(
    val id: String,
    val name: String,
    val description: String,
    val category: String,
    val isBuiltin: Boolean,
    val slashCommand: String?,
    val jsonContent: String,
    val updatedAt: Long,
)

/** A row of workflow_execution_logs (one run of the workflow workflowId), as PageLoader writes it. */
data class PageSink(
    val executionId: String,
    val workflowId: String,
    val startTime: Long,
    val endTime: Long?,
    val status: String,
    val finalContextJson: String,
)
