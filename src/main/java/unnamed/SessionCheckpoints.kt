package unnamed

/**
 * A session's checkpoint record: the archived checkpoints (oldest first) and the turn in progress
 * ([seq], its prompt and workspace, and the file snapshots taken during it, by path).
 */
class SessionCheckpoints(
    val checkpoints: List<CheckpointEntry>,
    var seq: Int,
) {
    var prompt: String? = null
    var workspace: String? = null
    var pendingChanges: LinkedHashMap<String, FileChange>? = null

    /** The last turn number used, archived or not. */
    val lastSeq: Int get() = maxOf(seq, checkpoints.lastOrNull()?.id ?: 0)
}
