package unnamed

/**
 * Built by ComponentProvider (case 67): the harness store over taixu.db. A session's entries form
 * a tree (parentId); each lane points at the leaf of its branch and at the operation that holds it.
 */
class RoomStore(
    val roomDao: RoomDao,
    val roomCache: RoomCache,
) {
    val dao: RoomDao get() = roomDao

    fun findById(operationId: String): OperationRecord? = roomDao.findOperation(operationId)

    /**
     * The lane, created (no leaf, no operation) when the session has none of that name. A lane
     * another caller wrote meanwhile is kept, not replaced by the empty one.
     */
    fun obtainLane(sessionId: String, laneKey: String, modelId: String?): FileOpOptions =
        roomDao.findLane(sessionId, laneKey) ?: run {
            roomDao.insertLaneIfAbsent(
                FileOpOptions(System.currentTimeMillis(), sessionId, laneKey, null, null, modelId, DEFAULT_THINKING_LEVEL, false),
            )
            checkNotNull(roomDao.findLane(sessionId, laneKey))
        }

    /** The lane, as the compactor reads it (the same as [obtainLane]). */
    fun loadSession(sessionId: String?, laneKey: String?, modelId: String?): FileOpOptions =
        obtainLane(checkNotNull(sessionId), checkNotNull(laneKey), modelId)

    /** Releases the lane from its operation; a missing lane is left alone. */
    fun clearActiveOperation(sessionId: String, laneKey: String) {
        val lane = roomDao.findLane(sessionId, laneKey) ?: return
        roomDao.insertLane(lane.copy(activeOperationId = null, updatedAt = System.currentTimeMillis()))
    }

    fun submitMessage(queueType: String, entry: MessageRecord, lane: FileOpOptions, operation: OperationRecord) =
        roomDao.execute(queueType, entry, lane, operation)

    fun submitMessageToStage(entry: MessageRecord, lane: FileOpOptions, operation: OperationRecord) =
        roomDao.saveMessage(entry, lane, operation)

    fun advanceOperation(entry: MessageRecord?, usage: LaneSession?, operation: OperationRecord, lane: FileOpOptions) =
        roomDao.executeInLane(entry, usage, operation, lane)

    /** The latest entry of [type] on the branch that ends at [leafId]; null for an empty lane. */
    fun sendMessage(sessionId: String?, leafId: String?, type: String): MessageRecord? =
        loadMessages(sessionId, leafId).lastOrNull { it.entryType == type }

    /** The branch that ends at [leafId], oldest entry first. */
    fun loadMessages(sessionId: String?, leafId: String?): List<MessageRecord> =
        if (leafId == null) emptyList() else roomDao.branch(checkNotNull(sessionId), leafId)

    /** Appends [entry] to the lane: the entry becomes the lane's leaf. */
    fun saveMessage(sessionId: String?, laneKey: String?, entry: MessageRecord) {
        val lane = loadSession(sessionId, laneKey, null)
        roomDao.saveLane(lane.name, entry, lane.copy(lastMessageId = entry.id, updatedAt = entry.createdAt))
    }

    private companion object {
        const val DEFAULT_THINKING_LEVEL = "default"
    }
}
