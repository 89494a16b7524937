package unnamed

/**
 * The harness_lanes row as the lane query reads it; the insert adapter takes it as LaneRecord.
 * A lane is one line of work in a session: [leafId] is the last entry of its branch and
 * [currentOperationId] the operation that holds it.
 */
class FileOpOptions(
    updatedAt: Long,
    sessionId: String,
    name: String,
    leafId: String?,
    currentOperationId: String?,
    modelId: String?,
    thinkingLevel: String,
    faulted: Boolean,
) : LaneRecord(updatedAt, sessionId, name, leafId, currentOperationId, modelId, thinkingLevel, faulted) {
    val laneKey: String get() = name
    val lastMessageId: String? get() = leafId

    /** The leaf entry's id, as the compactor reads the lane. */
    val id: String? get() = leafId
    val activeOperationId: String? get() = currentOperationId

    fun copy(
        lastMessageId: String? = leafId,
        activeOperationId: String? = currentOperationId,
        updatedAt: Long = this.updatedAt,
    ): FileOpOptions = FileOpOptions(updatedAt, sessionId, name, lastMessageId, activeOperationId, modelId, thinkingLevel, faulted)
}
