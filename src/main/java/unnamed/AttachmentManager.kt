package unnamed

import java.io.File

/** Built by ComponentProvider (case 78): the agent's memories (agent_memories) and the session's files. */
class AttachmentManager(
    val draftDao: DraftDao,
) {
    val dao: DraftDao get() = draftDao
    val source: DraftDao get() = draftDao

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
