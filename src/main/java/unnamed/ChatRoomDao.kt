/*
 * Keeps the agent_skills table. readSkills turns each row into an AgentSkill, skillRows wraps it
 * in a QueryFlow tied to that table, and observeSkills casts the flow to a typed list. setEnabled
 * and write run inside db.perform(false, true), where each prepares one statement, binds it, steps
 * it once and closes it.
 */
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
        // Stores the flag as 1 or 0, which readSkills turns back into a Boolean with != 0.
        db.perform(false, true) { connection ->
            val statement = (connection as Database).prepare("UPDATE agent_skills SET isEnabled = ? WHERE id = ?")
            try {
                statement.bindLong(if (enabled) 1L else 0L, 1)
                statement.bindText(2, id)
                statement.step()
            } finally {
                // Closing in finally releases the statement even when binding or step throws.
                statement.close()
            }
        }
    }

    /** Adds the user's skill, or replaces the one with its id (its switch stays as it was). */
    fun saveSkill(skill: AgentSkill) = write(
        "INSERT INTO agent_skills (id, name, description, systemPrompt, triggerCommand, iconName, isEnabled, isBuiltin, isImmutable, category, " +
            "resourcePath) VALUES (?, ?, ?, ?, NULL, '', ?, 0, 0, ?, NULL) ON CONFLICT(id) DO UPDATE SET name = excluded.name, " +
            "description = excluded.description, systemPrompt = excluded.systemPrompt, category = excluded.category",
        skill.id, skill.name, skill.description, skill.content, if (skill.enabled) 1L else 0L, skill.category,
    )

    /** Deletes the skill [id] unless it is built in. */
    fun deleteSkill(id: String) = write("DELETE FROM agent_skills WHERE id = ? AND isBuiltin = 0", id)

    /**
     * Binds args in order to placeholders 1, 2, 3 and so on. A Long goes through bindLong, and any
     * other value is cast to String, so another type fails with ClassCastException. For saveSkill,
     * the id, name, description, content, 1L or 0L, and category fill the six ? marks, while the
     * literal NULL, '' and 0 values need no binding.
     */
    private fun write(sql: String, vararg args: Any) {
        db.perform(false, true) { connection ->
            val statement = (connection as Database).prepare(sql)
            try {
                args.forEachIndexed { i, value -> if (value is Long) statement.bindLong(value, i + 1) else statement.bindText(i + 1, value as String) }
                statement.step()
            } finally {
                statement.close()
            }
        }
    }

    private fun readSkills(connection: Database): List<AgentSkill> {
        // Sorting on id after name keeps the order fixed when two skills share a name.
        val statement = connection.prepare("SELECT * FROM agent_skills ORDER BY name, id")
        try {
            // Looks up the index by column name on each call, so the reads do not depend on column
            // order, and a missing column throws.
            fun column(name: String) = Cursor2.getColumnIndexOrThrow(statement, name)
            return buildList {
                while (statement.step()) {
                    // Only these two columns are null-checked; the others are read as non-null
                    // text or numbers.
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
