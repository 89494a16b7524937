package unnamed

/**
 * A build's status as its card shows it: [title], whether it is [running] and how far ([progress],
 * 0..1), the [buildLog], a [detail] with [detailCount], a closing [message] with its [success], and
 * the [entries] of the run.
 */
class StatusUpdate(
    @JvmField val title: String,
    @JvmField val progress: Float,
    @JvmField val running: Boolean,
    @JvmField val buildLog: String,
    @JvmField val detail: String?,
    @JvmField val detailCount: Int,
    @JvmField val message: String?,
    @JvmField val success: Boolean?,
    @JvmField val entries: List<String>,
)
