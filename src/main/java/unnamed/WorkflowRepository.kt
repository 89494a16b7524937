package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.serialization.json.Json
import top.meltador.taixu.core.model.workflow.WorkflowDefinition
import top.meltador.taixu.core.model.workflow.WorkflowRuntimeState

/**
 * The stored workflows: rows of the `workflows` table, each holding its definition as JSON in
 * jsonContent. A row whose JSON does not decode is left out, as run history leaves out its rows.
 */
class WorkflowRepository(private val db: RoomDatabase, pages: PageLoader) {
    private val json = Json { ignoreUnknownKeys = true }

    /** The workflows, newest edit first; again after every change to the table. */
    fun observeAll(): Flow<List<WorkflowDefinition>> =
        QueryFlow(db, arrayOf("workflows"), { connection ->
            val statement = (connection as SQLiteConnection).prepare("SELECT `jsonContent` FROM `workflows` ORDER BY `updatedAt` DESC")
            try {
                val rows = ArrayList<String>()
                while (statement.step()) rows.add(statement.getText(0))
                rows
            } finally {
                statement.close()
            }
        }).map { rows ->
            @Suppress("UNCHECKED_CAST")
            (rows as List<String>).mapNotNull { runCatching { json.decodeFromString(WorkflowDefinition.serializer(), it) }.getOrNull() }
        }

    /** Stores [definition] as its row, over the row of the same id. */
    fun save(definition: WorkflowDefinition) {
        db.perform(false, true) { connection ->
            val statement = (connection as SQLiteConnection).prepare(
                "INSERT OR REPLACE INTO `workflows` (`id`,`name`,`description`,`category`,`isBuiltin`,`slashCommand`,`jsonContent`,`updatedAt`) VALUES (?,?,?,?,?,NULL,?,?)",
            )
            try {
                statement.bindText(1, definition.id)
                statement.bindText(2, definition.name)
                statement.bindText(3, definition.description)
                statement.bindText(4, definition.category)
                (statement as Cursor2).bindLong(if (definition.isBuiltin) 1L else 0L, 5)
                statement.bindText(6, json.encodeToString(WorkflowDefinition.serializer(), definition))
                statement.bindLong(definition.updatedAt, 7)
                statement.step()
            } finally {
                statement.close()
            }
        }
    }

    /** Removes the workflow [id]'s row. */
    fun delete(id: String) {
        db.perform(false, true) { connection ->
            val statement = (connection as SQLiteConnection).prepare("DELETE FROM `workflows` WHERE `id` = ?")
            try {
                statement.bindText(1, id)
                statement.step()
            } finally {
                statement.close()
            }
        }
    }

    /** The runs kept after they end (workflow_execution_logs), as the gateway reads them too. */
    val history: WorkflowRunHistory = WorkflowRunLog(pages)
}
