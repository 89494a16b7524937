/*
 * Checks the generated AppDatabase_Impl against a real taixu.db under Robolectric: the tables,
 * indices and identity row it creates, schema validation and its mismatch messages, recreation of
 * files whose stored version has no migration path, the conflict policies of the insert adapters,
 * keyed DAO queries, corruption handling and observing install logs. Each test builds its own
 * instance with build(), which assigns the connection manager and then the invalidation tracker,
 * and reaches SQL only through perform. prepare() writes the file with the platform SQLiteDatabase
 * beforehand, so the runtime opens it as found. Most tests close the instance at the end, so the
 * next build() can reopen or replace the same file.
 */
package top.meltador.taixu.database

import android.database.sqlite.SQLiteConstraintException
import android.database.sqlite.SQLiteDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog
import top.meltador.taixu.core.database.AppDatabase_Impl
import unnamed.AgentMemory
import unnamed.AppDatabaseOpenDelegate
import unnamed.AppEntry
import unnamed.AppListCleaner
import unnamed.ConnectionManager
import unnamed.Continuation2
import unnamed.CorruptionCallback
import unnamed.CorruptionHandler
import unnamed.Cursor2
import unnamed.Database
import unnamed.DatabaseConfiguration
import unnamed.EntityRequest
import unnamed.InstallLogDataSource
import unnamed.InstallLogEntity
import unnamed.InstalledPackage
import unnamed.JournalMode
import unnamed.MessageRecord
import unnamed.MigrationContainer
import unnamed.QueueItemEntity
import unnamed.ScopedDaoQuery
import unnamed.ScratchpadEntity
import unnamed.ScratchpadEntry
import unnamed.TableInsertAdapter
import unnamed.TaskSet
import unnamed.ToolSettingsEntity
import java.io.File
import java.util.concurrent.Executor

@RunWith(RobolectricTestRunner::class)
class AppDatabaseTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * The path the database name resolves to, written directly by prepare() and the corruption
     * tests before build() opens it.
     */
    private val file: File = context.getDatabasePath("taixu.db")

    /** Builds taixu.db the way ComponentProvider's database case does. */
    private fun build(): AppDatabase_Impl {
        // A direct executor runs work on the calling thread, so each perform finishes before it
        // returns.
        val executor = Executor { it.run() }
        // Positional arguments give the name taixu.db, a MigrationContainer, write-ahead logging
        // and the same direct executor in both executor slots.
        val config = DatabaseConfiguration(context, "taixu.db", null, MigrationContainer(1), ArrayList<Any>(), false,
            JournalMode.WRITE_AHEAD_LOGGING, executor, executor, null, false, true, LinkedHashSet<Int>(), null, null, null,
            ArrayList<Any>(), ArrayList<Any>(), true, null, null)
        val db = AppDatabase_Impl()
        // These fields are set by hand rather than by a builder, so both must be assigned before
        // any perform call.
        db.connectionManager = ConnectionManager(config, db.createOpenHelper(), null)
        db.invalidationTracker = db.createInvalidationTracker()
        return db
    }

    /** Runs SQL in a transaction, so on the connection that holds the TEMP change log. */
    private fun <T> read(db: AppDatabase_Impl, sql: String, row: (Cursor2) -> T): List<T> =
        @Suppress("UNCHECKED_CAST")
        (db.perform(true, true) { c ->
            val s = (c as Database).query(sql)
            // step() advances one row until it returns false; the statement is closed in finally,
            // so a throwing row mapper leaves nothing open.
            try { buildList { while (s.step()) add(row(s)) } } finally { s.close() }
        } as List<T>)

    /**
     * DDL and DML return no rows, so the mapper never runs and the result is an empty list that
     * callers ignore.
     */
    private fun write(db: AppDatabase_Impl, sql: String) = read(db, sql) {}

    /** A file as another program left it: raw SQL and a stored version, outside the runtime. */
    private fun prepare(version: Int, vararg sql: String) {
        file.parentFile!!.mkdirs()
        val raw = SQLiteDatabase.openOrCreateDatabase(file, null)
        sql.forEach { raw.execSQL(it) }
        raw.version = version
        raw.close()
    }

    /**
     * Only the id and name vary; distroId is always "d", so two calls with the same id share one
     * (distroId, id) key.
     */
    private fun tool(id: String, name: String) = InstalledPackage("d", id, name, "", "", "cli", "installed", "1", null, "", "", "", null, "manual", null)

    @Test
    fun freshInstallCreatesEveryTableAndTheIdentityRowAndValidates() {
        val db = build()
        // The runtime's own bookkeeping tables are excluded, so the 33 counts only entity tables.
        val tables = read(db, "SELECT name FROM sqlite_master WHERE type = 'table' AND name NOT IN ('android_metadata', 'room_master_table', 'sqlite_sequence')") { it.getText(0) }
        assertEquals(33, tables.size)
        // Only names with the index_ prefix count, which leaves out SQLite's automatic key
        // indices.
        assertEquals(26, read(db, "SELECT name FROM sqlite_master WHERE type = 'index' AND name LIKE 'index_%'") { it }.size)
        assertEquals(listOf("b31fbfb07f05187e2b6bfbac4e9f2bbf"), read(db, "SELECT identity_hash FROM room_master_table WHERE id = 42") { it.getText(0) })
        assertEquals(listOf(47L), read(db, "PRAGMA user_version") { it.getLong(0) })
        // onOpen: foreign keys on, the change log in the temp schema.
        assertEquals(listOf(1L), read(db, "PRAGMA foreign_keys") { it.getLong(0) })
        assertTrue(read(db, "SELECT name FROM sqlite_temp_master") { it.getText(0) }.contains("room_table_modification_log"))
        val delegate = db.createOpenHelper() as AppDatabaseOpenDelegate
        // The helper from createOpenHelper is a new object, but it validates the live connection,
        // so isValid means every table and index matches.
        assertTrue(db.perform(true, true) { delegate.onValidateSchema(it as Database) }.let { (it as unnamed.SchemaCheckResult).isValid })
        db.close()
    }

    @Test
    fun openingAFileWithAnotherSchemaReportsTheFirstMismatchingTable() {
        // tools with its key columns swapped, and android_apps with one column: tools comes first.
        prepare(0,
            "CREATE TABLE `tools` (`distroId` TEXT NOT NULL, `id` TEXT NOT NULL, `name` TEXT NOT NULL, `description` TEXT NOT NULL, `dependencies` TEXT NOT NULL, `launchType` TEXT NOT NULL, `state` TEXT NOT NULL, `manifestVersion` TEXT NOT NULL, `installedVersion` TEXT, `publisher` TEXT NOT NULL, `category` TEXT NOT NULL, `permissions` TEXT NOT NULL, `homepage` TEXT, `updateStrategy` TEXT NOT NULL, `latestVersion` TEXT, PRIMARY KEY(`id`, `distroId`))",
            "CREATE TABLE `android_apps` (`packageName` TEXT NOT NULL, PRIMARY KEY(`packageName`))")
        // The stored version is 0, and validation of the prepared tables is what throws the error
        // read below.
        val error = assertThrows(IllegalStateException::class.java) { build().perform(true, false) { it } }
        val message = error.message!!
        assertTrue(message, message.startsWith("Pre-packaged database has an invalid schema: tools(top.meltador.taixu.core.database.ToolEntity).\n Expected:\n"))
        // The file declares the key as (id, distroId), giving distroId key position 2, and the
        // message prints that position for each column it lists.
        assertTrue(message, message.contains("Column{name='distroId', type='TEXT', notNull=true, primaryKeyPosition=2"))
        // Validation stops at the first table that differs, so the broken android_apps never
        // appears.
        assertFalse(message, message.contains("android_apps"))
    }

    @Test
    fun validationComparesIndexNamesAndTellsDefaultNullFromNoDefault() {
        val db = build()
        val delegate = db.createOpenHelper() as AppDatabaseOpenDelegate
        // Each call validates inside a new transaction, so it sees the DDL written just before.
        val check = { db.perform(true, true) { delegate.onValidateSchema(it as Database) } as unnamed.SchemaCheckResult }
        write(db, "DROP INDEX `index_harness_sessions_updatedAt`")
        write(db, "CREATE INDEX `index_harness_sessions_updated` ON `harness_sessions` (`updatedAt`)")
        // Same column, different name: validation fails, so index names are compared and not only
        // their columns.
        assertTrue(check().expectedFoundMsg.startsWith("harness_sessions("))
        write(db, "DROP INDEX `index_harness_sessions_updated`")
        write(db, "CREATE INDEX `index_harness_sessions_updatedAt` ON `harness_sessions` (`updatedAt`)")
        // Restoring the original name on the same column makes the schema valid again.
        assertTrue(check().isValid)
        // expiresAt loses its DEFAULT null clause; both forms default to NULL.
        write(db, "DROP TABLE `agent_memories`")
        write(db, "CREATE TABLE `agent_memories` (`id` TEXT NOT NULL, `scope` TEXT NOT NULL, `ownerId` TEXT NOT NULL DEFAULT '', `kind` TEXT NOT NULL, `key` TEXT NOT NULL, `value` TEXT NOT NULL, `subjectKey` TEXT NOT NULL DEFAULT '', `revision` INTEGER NOT NULL DEFAULT 1, `pinned` INTEGER NOT NULL DEFAULT 0, `expiresAt` INTEGER, `lastVerifiedAt` INTEGER NOT NULL DEFAULT 0, `volatility` TEXT NOT NULL DEFAULT 'reference', `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        listOf("scope`, `ownerId`, `key", "scope`, `ownerId`, `subjectKey", "pinned", "expiresAt").forEach {
            // The replace turns "scope`, `ownerId`, `key" into the name
            // index_agent_memories_scope_ownerId_key, while the column list keeps the backticked
            // form `scope`, `ownerId`, `key`.
            write(db, "CREATE INDEX `index_agent_memories_${it.replace("`, `", "_")}` ON `agent_memories` (`$it`)")
        }
        val result = check()
        assertTrue(result.expectedFoundMsg.startsWith("agent_memories("))
        // The found column reports defaultValue=none, so a missing DEFAULT clause counts as a
        // mismatch against the expected DEFAULT null.
        assertTrue(result.expectedFoundMsg.contains("name='expiresAt', type='INTEGER', notNull=false, primaryKeyPosition=0, defaultValue=none"))
        db.close()
    }

    @Test
    fun aVersionWithoutAMigrationPathOrAboveIsDroppedAndRecreated() {
        // 40 lies below the current 47 and 50 above it; both stored versions lead to the same
        // drop-and-recreate.
        for (stored in listOf(40, 50)) {
            val db = build()
            db.perform(false, true) { TableInsertAdapter(24).O(it as Database, tool("git", "Git")) }
            // A tool row and a stray table are added, so the checks after reopening can show that
            // both are gone.
            write(db, "CREATE TABLE stray (x INTEGER)")
            db.close()
            // Flag 0 opens read-write without creating; only the stored version changes and the
            // schema is left intact.
            val raw = SQLiteDatabase.openDatabase(file.path, null, 0)
            raw.version = stored
            raw.close()
            val reopened = build()
            assertEquals(listOf(0L), read(reopened, "SELECT count(*) FROM tools") { it.getLong(0) })
            assertEquals(listOf(0L), read(reopened, "SELECT count(*) FROM sqlite_master WHERE name = 'stray'") { it.getLong(0) })
            assertEquals(listOf(47L), read(reopened, "PRAGMA user_version") { it.getLong(0) })
            reopened.close()
        }
    }

    @Test
    fun insertAdaptersKeepTheirConflictPolicies() {
        val db = build()
        // The index picks the table's adapter: 24 for tools, 11 for harness_entries, 15 for queue
        // items.
        val insert = { index: Int, entity: Any -> db.perform(false, true) { TableInsertAdapter(index).O(it as Database, entity) } }
        // REPLACE: the second tool with the same key overwrites the first.
        insert(24, tool("git", "Git"))
        insert(24, tool("git", "Git 2"))
        assertEquals(listOf("Git 2"), read(db, "SELECT name FROM tools") { it.getText(0) })
        // IGNORE with nullif: sequence 0 is generated; a second entry with the same id is dropped.
        insert(11, MessageRecord(0L, 5L, "e1", "s", null, "message", null, "{}"))
        // Same id e1 with another payload; IGNORE drops it, so e1 keeps "{}".
        insert(11, MessageRecord(0L, 6L, "e1", "s", null, "message", null, "{\"x\":1}"))
        insert(11, MessageRecord(0L, 7L, "e2", "s", "e1", "message", null, "{}"))
        assertEquals(listOf("e1 {}", "e2 {}"), read(db, "SELECT id, payloadJson FROM harness_entries ORDER BY sequence") { "${it.getText(0)} ${it.getText(1)}" })
        // e1 was the first row written with sequence 0, so it gets the generated value 1.
        assertEquals(listOf(1L), read(db, "SELECT sequence FROM harness_entries WHERE id = 'e1'") { it.getLong(0) })
        // ABORT: a queue item with a taken id fails and leaves the first one.
        insert(15, QueueItemEntity(1L, "q", "s", "main", null, "steer", "a"))
        // The second item reuses id 1, and the constraint error propagates out of perform.
        assertThrows(SQLiteConstraintException::class.java) { insert(15, QueueItemEntity(2L, "q", "s", "main", null, "steer", "b")) }
        assertEquals(listOf("a"), read(db, "SELECT payloadJson FROM harness_queue_items") { it.getText(0) })
        db.close()
    }

    @Test
    fun appListSyncWritesTheListedAppsAndDeletesTheOthers() = runBlocking {
        val db = build()
        val app = { name: String, label: String -> AppEntry(name, label, 10001, "/data/app/$name.apk", false, true, false, false, 1L) }
        AppListCleaner.deleteUnlistedApps(db.appListCleaner(), arrayListOf(app("a", "A"), app("b", "B"), app("c", "C")))
        // After this call, a is relabeled "A 2", d is added, and b and c are deleted because the
        // new list omits them.
        AppListCleaner.deleteUnlistedApps(db.appListCleaner(), arrayListOf(app("a", "A 2"), app("d", "D")))
        assertEquals(listOf("a A 2", "d D"), read(db, "SELECT packageName, label FROM android_apps ORDER BY packageName") { "${it.getText(0)} ${it.getText(1)}" })
        db.close()
    }

    @Test
    fun aCorruptFileIsDeletedAndOpensEmpty() {
        file.parentFile!!.mkdirs()
        // 4096 bytes of 'x' carry no valid SQLite header, so opening reports corruption, and the
        // file is replaced by a new one at version 47.
        file.writeBytes(ByteArray(4096) { 'x'.code.toByte() })
        val db = build()
        assertEquals(listOf(47L), read(db, "PRAGMA user_version") { it.getLong(0) })
        assertTrue(ShadowLog.getLogsForTag("SupportSQLite").any { it.msg.startsWith("Corruption reported by sqlite") })
        db.close()
    }

    @Test
    fun corruptionOfAnOpenDatabaseDeletesEachAttachedFile() {
        file.parentFile!!.mkdirs()
        val other = File(file.parentFile, "other.db")
        val raw = SQLiteDatabase.openOrCreateDatabase(file, null)
        // The attached file only gets content once other.t is created, and both files must exist
        // before the handler runs.
        raw.execSQL("ATTACH DATABASE ? AS other", arrayOf(other.path))
        raw.execSQL("CREATE TABLE other.t (x INTEGER)")
        assertTrue(file.exists() && other.exists())
        // The handler receives the still-open raw connection and deletes the main file and each
        // attached file.
        CorruptionHandler(CorruptionCallback(), TaskSet()).onCorruption(raw)
        assertFalse(file.exists())
        assertFalse(other.exists())
    }

    @Test
    fun keyedReadsAndDeletesFollowTheirKeys() {
        val db = build()
        val insert = { index: Int, entity: Any -> db.perform(false, true) { TableInsertAdapter(index).O(it as Database, entity) } }
        val run = { key1: String, key2: String, case: Int -> db.perform(false, true, ScopedDaoQuery(key1, key2, case)) }
        val memory = { id: String, scope: String, owner: String, pinned: Boolean, updatedAt: Long ->
            AgentMemory(id, scope, owner, "fact", id, "v", "", 1, pinned, null, 0L, "reference", 1L, updatedAt)
        }
        insert(2, memory("g", "global", "", true, 10L))
        insert(2, memory("s1", "session", "s1", true, 20L))
        insert(2, memory("s1b", "session", "s1", false, 30L))
        insert(2, memory("s2", "session", "s2", true, 40L))
        // Only s1 and s1b have scope session and owner s1, which matches the expected 2.
        assertEquals(2, run("session", "s1", 0))
        // Pinned only: the global row and session s1's, newest first; the empty project id adds nothing.
        assertEquals(listOf("s1", "g"), (run("", "s1", 2) as List<*>).map { (it as AgentMemory).id })
        insert(4, ScratchpadEntity(5L, "s1", "plan", "step 1"))
        assertEquals("step 1", (run("s1", "plan", 1) as ScratchpadEntry).value)
        run("s1", "plan", 3)
        // After the call with the same keys, the scratchpad lookup finds nothing.
        assertNull(run("s1", "plan", 1))
        // e3 -> e2 -> e1 in session s; x1 is e1's parent in another session, so the walk stops at e1.
        insert(11, MessageRecord(0L, 1L, "x1", "other", null, "message", null, "{}"))
        insert(11, MessageRecord(0L, 2L, "e1", "s", "x1", "message", null, "{}"))
        insert(11, MessageRecord(0L, 3L, "e2", "s", "e1", "message", null, "{}"))
        insert(11, MessageRecord(0L, 4L, "e3", "s", "e2", "message", null, "{}"))
        // The result runs oldest first, e1 to e3, the reverse of the walk from e3.
        assertEquals(listOf("e1", "e2", "e3"), (run("e3", "s", 6) as List<*>).map { (it as EntityRequest).id })
        // autoStart: null when not set, then the stored flag, then null again after the delete.
        assertNull(run("d", "git", 13))
        insert(99, ToolSettingsEntity("d", "git", true))
        assertEquals(true, run("d", "git", 13))
        run("d", "git", 12)
        assertNull(run("d", "git", 13))
        db.close()
    }

    @Test
    fun installLogsAreWrittenObservedAndCleared() = runBlocking {
        val db = build()
        val logs = InstallLogDataSource(db.installLogDao())
        // insertLog returns Unit here, so it completed without suspending and never needed this
        // continuation.
        val continuation = object : Continuation2(null) {
            override fun invokeSuspend(result: Result<Any?>): Any? = result
        }
        // An unlimited channel keeps the collector's send from blocking while the test is between
        // receives.
        val seen = Channel<List<*>>(Channel.UNLIMITED)
        val observer = launch(Dispatchers.Default) { logs.observeLogs("d", "git").collect { seen.send(it as List<*>) } }
        withTimeout(60_000) {
            // The first emission is the current result, empty, before any insert.
            assertEquals(emptyList<Any>(), seen.receive())
            assertEquals(Unit, logs.insertLog(InstallLogEntity("d", "git", "start", "开始安装"), continuation))
            // The four-argument entity is the first row and comes back with id 1.
            val written = seen.receive().single() as InstallLogEntity
            assertEquals(1L, written.id)
            assertEquals("开始安装", written.message)
            // A nonzero id that is taken aborts the insert.
            assertThrows(SQLiteConstraintException::class.java) { logs.insertLog(InstallLogEntity(1L, "d", "git", "x", "y", 0L), continuation) }
            assertEquals(Unit, logs.clearLogs("d", "git"))
            // Clearing the logs triggers another emission, which is empty.
            assertEquals(emptyList<Any>(), seen.receive())
        }
        // The collector is cancelled before close, so it stops querying before the database shuts
        // down.
        observer.cancel()
        db.close()
    }
}
