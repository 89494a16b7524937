package top.meltador.taixu.database

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import top.meltador.taixu.core.database.AppDatabase_Impl
import unnamed.AgentMemory
import unnamed.ConnectionManager
import unnamed.Database
import unnamed.DatabaseConfiguration
import unnamed.DatabaseQueryTask
import unnamed.EntityRequest
import unnamed.JournalMode
import unnamed.MessageRecord
import unnamed.MigrationContainer
import unnamed.TableInsertAdapter
import java.util.concurrent.Executor

/** DatabaseQueryTask's keyed reads over a fresh taixu.db, built as ComponentProvider's database case does. */
@RunWith(RobolectricTestRunner::class)
class DatabaseQueryTaskTest {
    private fun build(): AppDatabase_Impl {
        val context = RuntimeEnvironment.getApplication()
        val executor = Executor { it.run() }
        val config = DatabaseConfiguration(context, "taixu.db", null, MigrationContainer(1), ArrayList<Any>(), false,
            JournalMode.WRITE_AHEAD_LOGGING, executor, executor, null, false, true, LinkedHashSet<Int>(), null, null, null,
            ArrayList<Any>(), ArrayList<Any>(), true, null, null)
        val db = AppDatabase_Impl()
        db.connectionManager = ConnectionManager(config, db.createOpenHelper(), null)
        db.invalidationTracker = db.createInvalidationTracker()
        return db
    }

    @Test
    fun memoriesInScopeNewestFirstAndAnEntrysNearestAncestors() {
        val db = build()
        val insert = { index: Int, entity: Any -> db.perform(false, true) { TableInsertAdapter(index).O(it as Database, entity) } }
        val read = { task: DatabaseQueryTask -> db.perform(true, false, task) as List<*> }
        listOf("g" to "global" to "", "p1" to "project" to "p1", "p2" to "project" to "p2", "s1" to "session" to "s1", "s2" to "session" to "s2")
            .forEachIndexed { i, (idScope, owner) ->
                insert(2, AgentMemory(idScope.first, idScope.second, owner, "fact", idScope.first, "v", "", 1, false, null, 0L, "reference", 1L, 10L * (i + 1)))
            }
        val memories = { limit: Int, project: String, session: String ->
            read(DatabaseQueryTask(limit, 0, project, session)).map { (it as AgentMemory).id }
        }
        // Global always; project and session only for their own non-empty ids; newest first, at most the limit.
        assertEquals(listOf("s1", "p1", "g"), memories(10, "p1", "s1"))
        assertEquals(listOf("s1", "p1"), memories(2, "p1", "s1"))
        assertEquals(listOf("g"), memories(10, "", ""))

        // e4 -> e3 -> e2 -> e1 in session s; x1, e1's parent, is in another session, so the walk stops at e1.
        insert(11, MessageRecord(0L, 1L, "x1", "other", null, "message", null, "{}"))
        listOf("e1" to "x1", "e2" to "e1", "e3" to "e2", "e4" to "e3").forEachIndexed { i, (id, parent) ->
            insert(11, MessageRecord(0L, i + 2L, id, "s", parent, "message", null, "{}"))
        }
        val branch = { limit: Int -> read(DatabaseQueryTask(limit, 1, "e4", "s")).map { (it as EntityRequest).id } }
        assertEquals(listOf("e1", "e2", "e3", "e4"), branch(10))
        // The limit keeps the entries nearest the given one, still oldest first.
        assertEquals(listOf("e3", "e4"), branch(2))
        db.close()
    }
}
