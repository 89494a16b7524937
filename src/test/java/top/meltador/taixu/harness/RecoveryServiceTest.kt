/*
 * Covers RecoveryService's two strategies over a temp workspace. With CODE, snapshotHistory
 * gathers a turn's backed-up file contents from archived checkpoints plus the open turn's pending
 * changes. recoverContext then writes those contents back and deletes files whose backup is null.
 * With CONVERSATION, the two calls fork the session into a new one that holds only the messages
 * before the chosen turn and carries the original's title. A turn that does not exist yields no
 * fork and sets needsAttention.
 */
package top.meltador.taixu.harness

import java.io.File
import java.nio.file.Files
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import top.meltador.taixu.harness.checkpoint.FileCheckpointStore
import unnamed.ChatState
import unnamed.CheckpointEntry
import unnamed.CheckpointFile
import unnamed.ConversationRecord
import unnamed.GroupRepository
import unnamed.GroupSettings
import unnamed.ProfileRequest
import unnamed.RecoveryService
import unnamed.RecoveryStrategy

@RunWith(RobolectricTestRunner::class)
class RecoveryServiceTest {
    private val h = HarnessFixture()
    private val workspace = Files.createTempDirectory("workspace").toFile()
    private val settings = GroupSettings().apply { checkpointStore = FileCheckpointStore(Files.createTempDirectory("checkpoints").toFile()) }
    private val sessions = GroupRepository(h.app.database.groupDao())
    private val service = RecoveryService(settings, ChatState(MutableStateFlow(emptyList()), null), ProfileRequest(sessions, h.store, settings))

    @Test
    fun recoveryPutsBackTheFilesOfATurnOnAndForksTheConversationBeforeIt() = runBlocking {
        // Turn 0 is archived: a.txt held "a0" and new.txt did not exist.
        settings.storage!!.saveEntry("s", CheckpointEntry(1, "改 a", workspace.path, null, listOf(CheckpointFile("a.txt", "a0"), CheckpointFile("new.txt", null))))
        // Turn 1 is in progress: b.txt held "b0", a.txt "a1".
        service.recordMessage("s", "改 b", workspace.path)
        // Pending changes are keyed by path, and each value holds the file's content before this
        // turn edited it.
        settings.load("s").pendingChanges!!.apply {
            put("b.txt", CheckpointFile("b.txt", "b0"))
            put("a.txt", CheckpointFile("a.txt", "a1"))
        }
        // The workspace now differs from every backup, so each restore must actually rewrite or
        // delete a file.
        File(workspace, "a.txt").writeText("a2")
        File(workspace, "b.txt").writeText("b1")
        File(workspace, "new.txt").writeText("x")

        val files = service.snapshotHistory("s", 0, RecoveryStrategy.CODE)
        // Archived files come first, then pending ones. a.txt's pending "a1" is absent because the
        // turn-0 checkpoint already gives a.txt its earlier content.
        assertEquals(listOf("a.txt" to "a0", "new.txt" to null, "b.txt" to "b0"), files.messages.map { it.path to it.backup })
        val restored = service.recoverContext(files, workspace.path)
        // a.txt and b.txt count as restored, and new.txt, whose backup is null, counts as deleted.
        assertEquals(listOf(2, 1), listOf(restored.restoredCount, restored.deletedCount))
        assertNull(restored.failure)
        assertEquals(listOf("a0", "b0"), listOf(File(workspace, "a.txt").readText(), File(workspace, "b.txt").readText()))
        assertFalse(File(workspace, "new.txt").exists())

        listOf(UserMessage("u1", 1, "改 a"), AssistantText("a1", 2, "改好了"), UserMessage("u2", 3, "改 b"))
            .forEach { h.presence.sendMessage("s", it, "main") }
        // The session record is stored so the fork has a title to carry over.
        sessions.insertSession(ConversationRecord("s", "重构", 1, 3, null, null, workspace.path, "code", "ask"))
        val conversation = service.snapshotHistory("s", 1, RecoveryStrategy.CONVERSATION)
        // The conversation strategy carries no file list.
        assertEquals(emptyList<Any>(), conversation.messages)
        val forked = service.recoverContext(conversation, workspace.path)
        val forkId = forked.forkSessionId!!
        assertFalse(forked.needsAttention)
        // Turn 1 begins at the second user message u2, so the fork holds only u1 and a1.
        assertEquals(listOf("u1", "a1"), h.presence.loadMessages(forkId, "main").map { it.id })
        assertEquals("重构", sessions.findSession(forkId)!!.title)

        // No such turn: no fork, and the user is told.
        val missing = service.recoverContext(service.snapshotHistory("s", 5, RecoveryStrategy.CONVERSATION), workspace.path)
        assertNull(missing.forkSessionId)
        assertEquals(true, missing.needsAttention)
    }
}
