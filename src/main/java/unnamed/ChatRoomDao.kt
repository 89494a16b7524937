package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import top.meltador.taixu.core.model.AgentSkill

/** The skills DAO of taixu.db (AppDatabase.chatRoomDao()): agent_skills. */
class ChatRoomDao(db: RoomDatabase) : AppDatabase(db) {
    /** Every skill by name, read again after each change to agent_skills. */
    @Suppress("UNCHECKED_CAST")
    fun observeSkills(): Flow<List<AgentSkill>> = skillRows().map { it as List<AgentSkill> }

    /** Every skill by name as the query emits it (a list of [AgentSkill]). */
    fun skillRows(): QueryFlow = QueryFlow(db, arrayOf("agent_skills")) { connection -> readSkills(connection as Database) }

    /** Turns the skill [id] on or off. */
    fun setEnabled(id: String, enabled: Boolean) {
        db.perform(false, true) { connection ->
            val statement = (connection as Database).prepare("UPDATE agent_skills SET isEnabled = ? WHERE id = ?")
            try {
                statement.bindLong(if (enabled) 1L else 0L, 1)
                statement.bindText(2, id)
                statement.step()
            } finally {
                statement.close()
            }
        }
    }

    private fun readSkills(connection: Database): List<AgentSkill> {
        val statement = connection.prepare("SELECT * FROM agent_skills ORDER BY name, id")
        try {
            fun column(name: String) = Cursor2.getColumnIndexOrThrow(statement, name)
            return buildList {
                while (statement.step()) {
                    val path = column("resourcePath").let { if (statement.isNull(it)) null else statement.getText(it) }
                    val trigger = column("triggerCommand").let { if (statement.isNull(it)) null else statement.getText(it) }
                    add(
                        AgentSkill(
                            statement.getText(column("id")), statement.getText(column("name")),
                            statement.getText(column("description")), statement.getText(column("systemPrompt")),
                            statement.getLong(column("isEnabled")) != 0L, path,
                            statement.getLong(column("isBuiltin")) != 0L, trigger, statement.getText(column("category")),
                        ),
                    )
                }
            }
        } finally {
            statement.close()
        }
    }
}
