package top.meltador.taixu.harness

import java.io.File
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import top.meltador.taixu.TaiXuApplication
import unnamed.ApprovalRequest
import unnamed.ChatRepository2
import unnamed.ConversationRecord
import unnamed.Database
import unnamed.KeyedQuery
import unnamed.OperationEvent
import unnamed.TableInsertAdapter
import unnamed.TaskCoroutine
import unnamed.ToolArgsDigest

/**
 * The user's answer to a pending bash call, resolved as TaskCoroutine.resolveApproval does it on
 * the app component's chat service: the call runs and the run that waited is handed back.
 */
@RunWith(RobolectricTestRunner::class)
class ApprovalResumeTest {
    private val app = RuntimeEnvironment.getApplication() as TaiXuApplication
    private val service = app.component.chatRepository2.get() as ChatRepository2
    private val harness = service.operationHarness
    // A project of the app's workspace, which the distro shows at /workspace.
    private val workspace: File = File(app.filesDir, "workspace/approval").apply { mkdirs() }
    private val now = System.currentTimeMillis()

    private fun status() = (app.database.perform(true, false, KeyedQuery("a1", 3)) as ApprovalRequest).status

    @Test
    fun anApprovedCallRunsAndItsWaitingRunIsHandedBackOnce() = runBlocking {
        File(workspace, "build").mkdirs()
        service.groupRepository.insertSession(ConversationRecord("s", "t", now, now, null, null, workspace.path, "android", "assisted"))
        val run = harness.submitMessage("s", "main", UserMessage("u1", now, "清理构建目录"))
        harness.waitForApproval(run)
        val args = """{"command":"rm -r build"}"""
        val request = ApprovalRequest("a1", "s", "call1", "base", args, workspace.path, "high", "删除文件", "rm -r build", "pending", now, null, run,
            ToolArgsDigest.digest(args), now + 600_000)
        app.database.perform(false, true) { TableInsertAdapter(0).O(it as Database, request) }
        val handedBack = async(start = CoroutineStart.UNDISPATCHED) { harness.eventHub.events.first { it is OperationEvent } }

        TaskCoroutine().resolveApproval(service, "a1", true)

        assertEquals(run, withTimeout(60_000) { handedBack.await() }.operationId)
        assertFalse(File(workspace, "build").exists())
        assertEquals("executed", status())
        // The request is no longer pending: a second answer changes nothing.
        TaskCoroutine().resolveApproval(service, "a1", false)
        assertEquals("executed", status())
    }
}
