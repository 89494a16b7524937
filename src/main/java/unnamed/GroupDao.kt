package unnamed

/** The sessions DAO of taixu.db (AppDatabase.groupDao()): harness_sessions. */
class GroupDao(db: RoomDatabase) : AppDatabase(db) {
    val sessionAdapter = TableInsertAdapter(17)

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
}
