package unnamed

import top.meltador.taixu.harness.HarnessMessage

/** A session's history as sent on: the summary of what was compacted, if any, and the live messages. */
data class CompactionResult(
    val summary: String? = null,
    val messages: List<HarnessMessage>,
)

/**
 * The latest compaction of a lane: its summary, how many messages it has compacted in all
 * ([sourceLeafId]) and when it was made.
 */
data class HarnessMessageHolder(
    val summary: String,
    val sourceLeafId: Int,
    val lastUpdatedAt: Long,
)
