package unnamed

/** What recovery brings back: the files, the conversation, or both. */
enum class RecoveryStrategy { CODE, CONVERSATION, CODE_AND_CONVERSATION }

/** A recovery to turn [turnIndex] of a session: the file snapshots to put back ([messages]). */
data class RecoveryPlan(
    val sessionId: String,
    val turnIndex: Int,
    val strategy: RecoveryStrategy,
    val messages: List<FileChange>,
)

/**
 * What a recovery did: files written back and deleted, a message on what failed or was not done,
 * the forked session, and whether the user should look.
 */
data class RecoveryResult(
    val restoredCount: Int,
    val deletedCount: Int,
    val failure: String?,
    val forkSessionId: String?,
    val needsAttention: Boolean,
)
