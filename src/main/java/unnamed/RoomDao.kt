package unnamed

import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject

/**
 * The harness DAO of taixu.db (AppDatabase.roomDao()): sessions' entries, lanes, operations and
 * usage. Each write runs in one transaction.
 */
class RoomDao(db: RoomDatabase) : AppDatabase(db) {
    @JvmField val entityRequestAdapter = TableInsertAdapter(11)
    @JvmField val fileSpecAdapter = TableInsertAdapter(12)
    @JvmField val fileOpOptionsAdapter = TableInsertAdapter(13)
    @JvmField val fileContextAdapter = TableInsertAdapter(14)
    @JvmField val fileEntryAdapter = TableInsertAdapter(16)
    @JvmField val queueItemAdapter = TableInsertAdapter(15)

    @Suppress("UNCHECKED_CAST")
    private fun <T> transaction(readOnly: Boolean, block: (Database) -> T): T =
        db.perform(readOnly, true) { block(it as Database) } as T

    fun findLane(sessionId: String, name: String): FileOpOptions? =
        transaction(true) { ScopedDaoQuery(sessionId, name, 5).invoke(it) as FileOpOptions? }

    /** The entries from the session's first one down to [leafId], in sequence order. */
    @Suppress("UNCHECKED_CAST")
    fun branch(sessionId: String, leafId: String): List<EntityRequest> =
        transaction(true) { ScopedDaoQuery(leafId, sessionId, 6).invoke(it) as List<EntityRequest> }

    fun findOperation(id: String): OperationRecord? = transaction(true) { connection ->
        queryOperations(connection, "SELECT * FROM harness_operations WHERE id = ? LIMIT 1", id).firstOrNull()
    }

    /** The session's operations, the most recently updated first. */
    fun listOperations(sessionId: String): List<OperationRecord> = transaction(true) { connection ->
        queryOperations(connection, "SELECT * FROM harness_operations WHERE sessionId = ? ORDER BY updatedAt DESC", sessionId)
    }

    /** Writes the lane, or replaces it. */
    fun insertLane(lane: FileOpOptions) {
        transaction(false) { fileOpOptionsAdapter.O(it, lane) }
    }

    fun insertOperation(lane: FileOpOptions, operation: OperationRecord) {
        transaction(false) {
            fileContextAdapter.O(it, operation)
            fileOpOptionsAdapter.O(it, lane)
        }
    }

    fun updateOperation(operation: OperationRecord) {
        transaction(false) { fileContextAdapter.O(it, operation) }
    }

    /**
     * Ends the operation: its row takes the record's status, the lane's result records how it
     * ended (the error code and message as JSON details), and the lane is written.
     */
    fun finishOperation(record: ResumeAborted, lane: FileOpOptions) {
        transaction(false) { connection ->
            queryOperations(connection, "SELECT * FROM harness_operations WHERE id = ? LIMIT 1", record.operationId)
                .firstOrNull()
                ?.let { fileContextAdapter.O(connection, it.copy(status = record.status, updatedAt = record.at)) }
            val details = if (record.errorCode == null && record.errorMessage == null) null else buildJsonObject {
                put("errorCode", JsonPrimitive(record.errorCode))
                put("errorMessage", JsonPrimitive(record.errorMessage))
            }.toString()
            fileEntryAdapter.O(
                connection,
                LaneResultRecord(record.sessionId, record.laneKey, record.operationId, record.status, lane.leafId, details, record.at),
            )
            fileOpOptionsAdapter.O(connection, lane)
        }
    }

    /**
     * A user message submitted on the main lane: the entry, the lane and the new operation are
     * written, and the main lane's queued items of [queueType] are removed.
     */
    fun execute(queueType: String, entry: MessageRecord, lane: FileOpOptions, operation: OperationRecord) {
        transaction(false) {
            entityRequestAdapter.O(it, entry)
            fileOpOptionsAdapter.O(it, lane)
            fileContextAdapter.O(it, operation)
            ScopedDaoQuery(lane.sessionId, queueType, 4).invoke(it)
        }
    }

    /** A user message submitted on a lane: the entry, the lane and the new operation. */
    fun saveMessage(entry: MessageRecord, lane: FileOpOptions, operation: OperationRecord) {
        transaction(false) {
            entityRequestAdapter.O(it, entry)
            fileOpOptionsAdapter.O(it, lane)
            fileContextAdapter.O(it, operation)
        }
    }

    /** An operation's step: its entry and usage, if any, then the operation and the lane. */
    fun executeInLane(entry: MessageRecord?, usage: LaneSession?, operation: OperationRecord, lane: FileOpOptions) {
        transaction(false) {
            if (entry != null) entityRequestAdapter.O(it, entry)
            if (usage != null) fileSpecAdapter.O(it, usage)
            fileContextAdapter.O(it, operation)
            fileOpOptionsAdapter.O(it, lane)
        }
    }

    /** An entry appended to the lane [laneName], with the lane as it stands after it. */
    fun saveLane(laneName: String, entry: MessageRecord, lane: FileOpOptions) {
        require(lane.name == laneName) { "Lane ${lane.name} is not $laneName" }
        transaction(false) {
            entityRequestAdapter.O(it, entry)
            fileOpOptionsAdapter.O(it, lane)
        }
    }

    /** A new lane with its branch: the entries (each the parent of the next) and the lane. */
    fun insertBranch(entries: List<MessageRecord>, lane: FileOpOptions) {
        transaction(false) { connection ->
            entries.forEach { entityRequestAdapter.O(connection, it) }
            fileOpOptionsAdapter.O(connection, lane)
        }
    }

    private fun queryOperations(connection: Database, sql: String, key: String): List<OperationRecord> {
        val statement = connection.prepare(sql)
        try {
            statement.bindText(1, key)
            fun column(name: String) = Cursor2.getColumnIndexOrThrow(statement, name)
            fun text(name: String): String? = column(name).let { if (statement.isNull(it)) null else statement.getText(it) }
            return buildList {
                while (statement.step()) {
                    add(
                        OperationRecord(
                            text("id")!!, text("sessionId")!!, text("laneName")!!, text("kind")!!, text("status")!!,
                            text("phase")!!, statement.getLong(column("startedAt")), statement.getLong(column("updatedAt")),
                            text("startLeafId"), text("stateJson")!!, text("pendingEffectKind"), text("pendingEffectId"),
                            text("replayPolicy"), statement.getLong(column("attempt")).toInt(),
                        ),
                    )
                }
            }
        } finally {
            statement.close()
        }
    }

    fun insertQueueItem(item: QueueItemEntity) {
        transaction(false) { queueItemAdapter.O(it, item) }
    }

    /** The lane's queued items, oldest first. */
    @Suppress("UNCHECKED_CAST")
    fun queueItems(sessionId: String, laneName: String): List<QueueItemEntity> =
        transaction(true) { ScopedDaoQuery(sessionId, laneName, 7).invoke(it) as List<QueueItemEntity> }

    /** Empties the session's main-lane queue of [queueType]. */
    fun resetLoop(sessionId: String, queueType: String) {
        transaction(false) { ScopedDaoQuery(sessionId, queueType, 4).invoke(it) }
    }

    fun deleteQueueItem(id: String) {
        transaction(false) { connection ->
            val statement = connection.prepare("DELETE FROM harness_queue_items WHERE id = ?")
            try {
                statement.bindText(1, id)
                statement.step()
            } finally {
                statement.close()
            }
        }
    }

    /** Writes the lane unless the session has one of its name already. */
    fun insertLaneIfAbsent(lane: FileOpOptions) {
        transaction(false) { connection ->
            val statement = connection.prepare(
                "INSERT OR IGNORE INTO harness_lanes (sessionId, name, leafId, currentOperationId, modelId, thinkingLevel, faulted, updatedAt) VALUES (?, ?, ?, ?, ?, ?, ?, ?)"
            )
            try {
                statement.bindText(1, lane.sessionId)
                statement.bindText(2, lane.name)
                if (lane.leafId == null) statement.bindNull(3) else statement.bindText(3, lane.leafId)
                if (lane.currentOperationId == null) statement.bindNull(4) else statement.bindText(4, lane.currentOperationId)
                if (lane.modelId == null) statement.bindNull(5) else statement.bindText(5, lane.modelId)
                statement.bindText(6, lane.thinkingLevel)
                statement.bindLong(if (lane.faulted) 1L else 0L, 7)
                statement.bindLong(lane.updatedAt, 8)
                statement.step()
            } finally {
                statement.close()
            }
        }
    }
}
