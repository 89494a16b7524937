package unnamed

/** The sessions DAO of taixu.db (AppDatabase.groupDao()): harness_sessions. */
class GroupDao(db: RoomDatabase) : AppDatabase(db) {
    val sessionAdapter = TableInsertAdapter(17)

    /** [sessionAdapter] under the name MultiActionLambda2 (case 22) writes a session through. */
    @JvmField val resultHolderAdapter = sessionAdapter

    fun findSession(id: String): ConversationRecord? = db.perform(true, true) { connection ->
        val statement = (connection as Database).prepare("SELECT * FROM harness_sessions WHERE id = ? LIMIT 1")
        try {
            statement.bindText(1, id)
            fun column(name: String) = Cursor2.getColumnIndexOrThrow(statement, name)
            fun text(name: String): String? = column(name).let { if (statement.isNull(it)) null else statement.getText(it) }
            if (!statement.step()) null else ConversationRecord(
                text("id"), text("title"), statement.getLong(column("createdAt")), statement.getLong(column("updatedAt")),
                text("modelId"), text("modelVariant"), text("workspace"), text("projectType"), text("approvalMode"),
            )
        } finally {
            statement.close()
        }
    } as ConversationRecord?

    /** Writes the session, or replaces it. */
    fun insertSession(session: ConversationRecord) {
        db.perform(false, true) { sessionAdapter.O(it as Database, session) }
    }

    /**
     * The branches (harness_lanes) of the session [id], following the tables: the main one current, a faulted one marked,
     * each with its last operation's state, the entries on its branch and the tool calls among them.
     */
    @Suppress("UNCHECKED_CAST")
    fun observeLanes(id: String): kotlinx.coroutines.flow.Flow<List<ChatMessageEvent>> =
        ge4.l(db, arrayOf("harness_lanes", "harness_entries", "harness_operations")) { connection ->
            val database = connection as Database
            val statement = database.prepare("SELECT name, leafId, currentOperationId, faulted FROM harness_lanes WHERE sessionId = ? ORDER BY name")
            val lanes = try {
                statement.bindText(1, id)
                buildList {
                    while (statement.step()) {
                        add(LaneRow(statement.getText(0), if (statement.isNull(1)) null else statement.getText(1), !statement.isNull(2), statement.getLong(3) != 0L))
                    }
                }
            } finally {
                statement.close()
            }
            lanes.map { (name, leafId, busy, faulted) ->
                val entries = if (leafId == null) emptyList() else ScopedDaoQuery(leafId, id, 6).invoke(database) as List<MessageRecord>
                val toolCalls = entries.count { it.entryType == "message" && messageType(it.payloadJson) == "tool_call" }
                ChatMessageEvent(
                    AgentKind.SUBAGENT, name, id, laneState(database, id, name), isBusy = busy, isCurrent = name == "main",
                    isFaulted = faulted, recordCount = entries.size, toolCallCount = toolCalls,
                )
            }
        } as kotlinx.coroutines.flow.Flow<List<ChatMessageEvent>>

    /** The state of the lane's last operation, in words; blank before its first run. */
    private fun laneState(database: Database, sessionId: String, lane: String): String {
        val statement = database.prepare("SELECT status FROM harness_operations WHERE sessionId = ? AND laneName = ? ORDER BY updatedAt DESC LIMIT 1")
        val status = try {
            statement.bindText(1, sessionId)
            statement.bindText(2, lane)
            if (statement.step()) statement.getText(0) else return ""
        } finally {
            statement.close()
        }
        return when (status) {
            "running" -> "运行中"
            "waiting_approval" -> "等待批准"
            "suspended" -> "已暂停"
            "completed" -> "已完成"
            "failed" -> "失败"
            "cancelled" -> "已停止"
            "aborted" -> "已中止"
            else -> status
        }
    }

    /** The message kind ("type") of a stored message's JSON. */
    private fun messageType(json: String): String? = runCatching {
        (kotlinx.serialization.json.Json.parseToJsonElement(json) as kotlinx.serialization.json.JsonObject)["type"]
            ?.let { (it as kotlinx.serialization.json.JsonPrimitive).content }
    }.getOrNull()

    /** Sets the approval mode ([ApprovalKind.key]) of the session [id]. */
    fun setApprovalMode(id: String, mode: String) {
        db.perform(false, true) { connection ->
            val statement = (connection as Database).prepare("UPDATE harness_sessions SET approvalMode = ? WHERE id = ?")
            try {
                statement.bindText(1, mode)
                statement.bindText(2, id)
                statement.step()
            } finally {
                statement.close()
            }
        }
    }

    /** Sets the title of the session [id]. */
    fun renameSession(id: String, title: String) = update("UPDATE harness_sessions SET title = ?, updatedAt = ? WHERE id = ?", title, id)

    /** Sets the workspace (a folder) of the session [id]. */
    fun setWorkspace(id: String, workspace: String) = update("UPDATE harness_sessions SET workspace = ?, updatedAt = ? WHERE id = ?", workspace, id)

    /** Sets the model profile [modelId] (and its model [variant], null for the profile's own) of the session [id]. */
    fun setSessionModel(id: String, modelId: String, variant: String?) {
        db.perform(false, true) { connection ->
            val statement = (connection as Database).prepare("UPDATE harness_sessions SET modelId = ?, modelVariant = ? WHERE id = ?")
            try {
                statement.bindText(1, modelId)
                if (variant == null) statement.bindNull(2) else statement.bindText(2, variant)
                statement.bindText(3, id)
                statement.step()
            } finally {
                statement.close()
            }
        }
    }

    private fun update(sql: String, text: String, id: String) {
        db.perform(false, true) { connection ->
            val statement = (connection as Database).prepare(sql)
            try {
                statement.bindText(1, text)
                statement.bindLong(System.currentTimeMillis(), 2)
                statement.bindText(3, id)
                statement.step()
            } finally {
                statement.close()
            }
        }
    }

    /** The session last used (the latest updatedAt), or null. */
    fun latestSession(): ConversationRecord? =
        db.perform(true, false) { connection ->
            val statement = (connection as Database).prepare("SELECT id FROM harness_sessions ORDER BY updatedAt DESC LIMIT 1")
            try {
                if (statement.step()) statement.getText(0) else null
            } finally {
                statement.close()
            }
        }?.let { findSession(it as String) }

    /** Every session, the last used first. */
    fun listSessions(): List<ConversationRecord> =
        (db.perform(true, false) { connection ->
            val statement = (connection as Database).prepare("SELECT id FROM harness_sessions ORDER BY updatedAt DESC")
            try {
                buildList { while (statement.step()) add(statement.getText(0)) }
            } finally {
                statement.close()
            }
        } as List<*>).mapNotNull { findSession(it as String) }

    /**
     * Deletes the session [id] with its conversation (entries, lanes and their results, operations,
     * queued messages), plans, scratchpads, tasks and approval requests; its usage stays for the
     * statistics.
     */
    fun deleteSession(id: String) {
        db.perform(false, true) { connection ->
            for (sql in DELETE_SESSION) {
                val statement = (connection as Database).prepare(sql)
                try {
                    statement.bindText(1, id)
                    statement.step()
                } finally {
                    statement.close()
                }
            }
        }
    }

    private companion object {
        val DELETE_SESSION = listOf(
            "harness_entries", "harness_lanes", "harness_lane_results", "harness_operations", "harness_queue_items",
            "agent_plans", "agent_scratchpads", "agent_tasks", "agent_approval_requests",
        ).map { "DELETE FROM $it WHERE sessionId = ?" } + "DELETE FROM harness_sessions WHERE id = ?"
    }
}

/** A row of harness_lanes as the branch list reads it. */
private data class LaneRow(val name: String, val leafId: String?, val busy: Boolean, val faulted: Boolean)
