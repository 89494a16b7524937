package top.meltador.taixu.database

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import top.meltador.taixu.core.database.AppDatabase_Impl
import unnamed.ConnectionManager
import unnamed.Database
import unnamed.DatabaseConfiguration
import unnamed.JournalMode
import unnamed.MigrationContainer
import java.util.concurrent.Executor

@RunWith(RobolectricTestRunner::class)
class AppDatabaseTest {
    private val context = RuntimeEnvironment.getApplication()

    /** Builds taixu.db the way ComponentProvider's database case does. */
    private fun build(): AppDatabase_Impl {
        val executor = Executor { it.run() }
        val config = DatabaseConfiguration(context, "taixu.db", null, MigrationContainer(1), ArrayList<Any>(), false,
            JournalMode.WRITE_AHEAD_LOGGING, executor, executor, null, false, true, LinkedHashSet<Int>(), null, null, null,
            ArrayList<Any>(), ArrayList<Any>(), true, null, null)
        val db = AppDatabase_Impl()
        db.connectionManager = ConnectionManager(config, db.createOpenHelper(), null)
        db.invalidationTracker = db.createInvalidationTracker()
        return db
    }

    /** Reads in a transaction, so on the connection that holds the TEMP change log. */
    private fun <T> read(db: AppDatabase_Impl, sql: String, row: (unnamed.Cursor2) -> T): List<T> =
        @Suppress("UNCHECKED_CAST")
        (db.perform(true, true) { c ->
            val s = (c as Database).query(sql)
            try { buildList { while (s.step()) add(row(s)) } } finally { s.close() }
        } as List<T>)

    @Test
    fun freshInstallCreatesEveryTableAndTheIdentityRow() {
        val db = build()
        val tables = read(db, "SELECT name FROM sqlite_master WHERE type = 'table' AND name NOT IN ('android_metadata', 'room_master_table', 'sqlite_sequence')") { it.getText(0) }
        assertEquals(33, tables.size)
        val indexes = read(db, "SELECT name FROM sqlite_master WHERE type = 'index' AND name LIKE 'index_%'") { it.getText(0) }
        assertEquals(26, indexes.size)
        assertEquals(listOf("b31fbfb07f05187e2b6bfbac4e9f2bbf"), read(db, "SELECT identity_hash FROM room_master_table WHERE id = 42") { it.getText(0) })
        assertEquals(listOf(47L), read(db, "PRAGMA user_version") { it.getLong(0) })
        assertEquals(listOf(1L), read(db, "PRAGMA foreign_keys") { it.getLong(0) })
        assertTrue(read(db, "SELECT name FROM sqlite_temp_master") { it.getText(0) }.contains("room_table_modification_log"))
        db.close()
    }
}
