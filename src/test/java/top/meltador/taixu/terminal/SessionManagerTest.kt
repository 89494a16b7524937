package top.meltador.taixu.terminal

import java.io.File
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.StandInDistro
import top.meltador.taixu.core.database.AppDatabase_Impl
import top.meltador.taixu.core.database.TerminalSessionEntity
import unnamed.ConnectionManager
import unnamed.DatabaseConfiguration
import unnamed.FlowSource
import unnamed.JournalMode
import unnamed.MigrationContainer
import unnamed.MuteStore
import unnamed.SessionManager
import unnamed.SessionQuery
import unnamed.TerminalProcessSession
import unnamed.TerminalUiState

@RunWith(RobolectricTestRunner::class)
class SessionManagerTest {
    private val context = RuntimeEnvironment.getApplication()
    private val distro = StandInDistro(File(context.filesDir, "distros"), File("stubs/bin").absoluteFile)
    private val database = AppDatabase_Impl().apply {
        // Runs each task on the calling thread, so any work the database hands to these two
        // executors completes synchronously inside the test.
        val executor = Executor { it.run() }
        val config = DatabaseConfiguration(context, "taixu.db", null, MigrationContainer(1), ArrayList<Any>(), false,
            JournalMode.WRITE_AHEAD_LOGGING, executor, executor, null, false, true, LinkedHashSet<Int>(), null, null, null,
            ArrayList<Any>(), ArrayList<Any>(), true, null, null)
        // Both are assigned on the implementation here, before the first DAO call in manager() or
        // storedLabels() touches the database.
        connectionManager = ConnectionManager(config, createOpenHelper(), null)
        invalidationTracker = createInvalidationTracker()
    }
    /**
     * Holds every manager created, the restarted one included, so shutDown stops all their shells.
     */
    private val managers = mutableListOf<SessionManager>()

    private fun manager() = SessionManager(distro, MuteStore(database.muteSettings())).also { managers += it }

    @Suppress("UNCHECKED_CAST")
    private fun storedLabels() = (database.perform(true, false, SessionQuery(17)) as List<TerminalSessionEntity>).map { it.label }

    private suspend fun awaitLine(session: FlowSource, matches: (String) -> Boolean) =
        withTimeout(60_000) { session.lines.first { lines -> lines.any { matches(it.text) } } }

    @After
    fun shutDown() = runBlocking {
        // Managers go first because shutdownAll also deletes the stored rows, as the final empty
        // label list shows; the database must still be open for that.
        managers.forEach { it.shutdownAll() }
        database.close()
    }

    @Test
    fun sessionsRunShellsInTheDistroAndAreKeptRestoredAndShutDown() = runBlocking {
        val manager = manager()
        // On an empty database this creates one session named 会话 1 in /root.
        manager.refreshSessions("/root")
        val first = manager.sessionsFlow.value.single()
        assertEquals("会话 1", first.name)
        manager.sendInput(first.id, "echo hi; pwd\n".toByteArray())
        awaitLine(first) { it == "hi" }
        awaitLine(first) { it == "/root" }
        // The arguments are columns, id, rows: the shell receives a stty command for 100 columns
        // and 30 rows, and stty size then prints rows first, "30 100".
        manager.resizeTerminal(100, first.id, 30)
        awaitLine(first) { it.endsWith("stty cols 100 rows 30") }
        manager.sendInput(first.id, "stty size\n".toByteArray())
        awaitLine(first) { it == "30 100" }

        // An empty name with a new path gives a second session named 工作区, which becomes active, as
        // the uiState wait confirms.
        val workspace = manager.getOrCreateSession("", "/tmp")
        assertEquals("工作区", workspace.name)
        withTimeout(60_000) { manager.uiState.first { (it as TerminalUiState?)?.activeSession == workspace } }
        // Asking for the path of an existing session returns that session and makes it active,
        // whatever name is passed.
        assertEquals(first, manager.getOrCreateSession("x", "/root"))
        assertEquals(first.id, manager.activeIdFlow.value)
        assertEquals(listOf("会话 1", "工作区"), storedLabels())

        // Removing the active session moves activity to the remaining one and ends its shell
        // process.
        manager.removeSession(first.id)
        assertEquals(workspace.id, manager.activeIdFlow.value)
        assertTrue((first.session.session as TerminalProcessSession).process.waitFor(60, TimeUnit.SECONDS))
        manager.removeSession(workspace.id)
        // Removing the last session leaves a fresh one named 主终端 in /root, and the stored labels
        // shrink to that one.
        val main = manager.sessionsFlow.value.single()
        assertEquals("主终端" to "/root", main.name to main.path)
        assertEquals(main.id, manager.activeIdFlow.value)
        assertEquals(listOf("主终端"), storedLabels())

        // A second manager on the same database restores the stored session with its id and label
        // instead of creating 会话 1.
        val restarted = manager()
        restarted.refreshSessions("/root")
        val restored = restarted.sessionsFlow.value.single()
        assertEquals(main.id to "主终端", restored.id to restored.name)
        assertEquals(restored.id, restarted.activeIdFlow.value)
        restarted.sendInput(restored.id, "echo back\n".toByteArray())
        awaitLine(restored) { it == "back" }
        assertEquals(listOf("主终端"), storedLabels())

        // shutdownAll empties the list, ends the shell and removes the stored rows.
        restarted.shutdownAll()
        assertTrue(restarted.sessionsFlow.value.isEmpty())
        assertFalse(restored.session.isAlive())
        assertEquals(emptyList<String>(), storedLabels())
    }
}
