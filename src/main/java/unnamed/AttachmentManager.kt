package unnamed

import java.io.File

/** Built by ComponentProvider (case 78): the agent's memories (agent_memories) and the session's files. */
class AttachmentManager(
    val draftDao: DraftDao,
) {
    val dao: DraftDao get() = draftDao
    val source: DraftDao get() = draftDao

    /** The database runtime's holder under SearchFlowCollector's name ([DraftDao.db] is its dispatcher). */
    val holder: DraftDao get() = draftDao

    /** The plan of the session [sessionId] (agent_plans), or null. */
    fun findSession(sessionId: String): SessionEntity? = draftDao.db.perform(true, false) { connection ->
        val statement = (connection as Database).prepare("SELECT sessionId, goal, stepsJson, status, updatedAt FROM agent_plans WHERE sessionId = ?")
        try {
            statement.bindText(1, sessionId)
            if (statement.step()) SessionEntity(statement.getText(0), statement.getText(1), statement.getText(2), statement.getText(3), statement.getLong(4))
            else null
        } finally {
            statement.close()
        }
    } as SessionEntity?

    /** The session [sessionId]'s scratchpads (agent_scratchpads), the latest first, following the table. */
    @Suppress("UNCHECKED_CAST")
    fun observeScratchpads(sessionId: String): kotlinx.coroutines.flow.Flow<List<MemoryEntry>> =
        ge4.l(draftDao.db, arrayOf("agent_scratchpads")) { connection ->
            val statement = (connection as Database).prepare("SELECT key, value FROM agent_scratchpads WHERE sessionId = ? ORDER BY updatedAt DESC")
            try {
                statement.bindText(1, sessionId)
                buildList { while (statement.step()) add(MemoryEntry(statement.getText(0), statement.getText(0), statement.getText(1))) }
            } finally {
                statement.close()
            }
        } as kotlinx.coroutines.flow.Flow<List<MemoryEntry>>

    /** Sets the memory [id]'s value. */
    fun updateMemory(id: String, value: String) = write("UPDATE agent_memories SET value = ? WHERE id = ?", value, id)

    /** Deletes the session [sessionId]'s scratchpads. */
    fun clearScratchpads(sessionId: String) = write("DELETE FROM agent_scratchpads WHERE sessionId = ?", sessionId)

    private fun write(sql: String, vararg values: String) {
        draftDao.db.perform(false, true) { connection ->
            val statement = (connection as Database).prepare(sql)
            try {
                values.forEachIndexed { i, value -> statement.bindText(i + 1, value) }
                statement.step()
            } finally {
                statement.close()
            }
        }
    }

    /** The files at the top of the session's workspace (harness_sessions.workspace), by name; none without one. */
    fun entries(sessionId: String): List<String> {
        val workspace = draftDao.db.perform(true, false) { connection ->
            val statement = (connection as Database).prepare("SELECT workspace FROM harness_sessions WHERE id = ?")
            try {
                statement.bindText(1, sessionId)
                if (statement.step() && !statement.isNull(0)) statement.getText(0) else null
            } finally {
                statement.close()
            }
        } as String?
        if (workspace.isNullOrBlank()) return emptyList()
        return File(workspace).listFiles().orEmpty().map { it.name }.sorted()
    }
}
