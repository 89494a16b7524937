package top.meltador.taixu.harness

import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import top.meltador.taixu.TaiXuApplication
import unnamed.ApprovalRequest
import unnamed.ApprovalResumed
import unnamed.ChatRepository2
import unnamed.ConversationRecord
import unnamed.Database
import unnamed.KeyedQuery
import unnamed.TableInsertAdapter
import unnamed.ToolApprovalResolver
import unnamed.ToolArgsDigest

/**
 * A pending bash call resolved as the app resolves it: the approval check, then the resolver
 * with the user's answer, on the app component's chat service (taixu.db, the harness, the
 * runtime over the stand-in distro).
 */
@RunWith(RobolectricTestRunner::class)
class ApprovalResolutionTest {
    private val app = RuntimeEnvironment.getApplication() as TaiXuApplication
    private val service = app.component.chatRepository2.get() as ChatRepository2
    private val db = app.database
    private val harness = service.operationHarness
    // A project of the app's workspace, which the distro shows at /workspace.
    private val workspace: File = File(app.filesDir, "workspace/approval").apply { mkdirs() }
    private val now = System.currentTimeMillis()

    /** A session in [workspace] with a run on its main lane, waiting on a call to delete build/. */
    private suspend fun pendingCall(expiresAt: Long = now + 600_000): Pair<ApprovalRequest, String> {
        File(workspace, "build").mkdirs()
        service.groupRepository.insertSession(ConversationRecord("s", "t", now, now, null, null, workspace.path, "android", "assisted"))
        val run = harness.submitMessage("s", "main", UserMessage("u1", now, "清理构建目录"))
        val args = """{"command":"rm -r build"}"""
        val request = ApprovalRequest("a1", "s", "call1", "base", args, workspace.path, "high", "删除文件", "rm -r build", "pending", now, null, run, ToolArgsDigest.digest(args), expiresAt)
        db.perform(false, true) { TableInsertAdapter(0).O(it as Database, request) }
        return request to run
    }

    private suspend fun resolve(request: ApprovalRequest, run: String, approved: Boolean) =
        ToolApprovalResolver(service, request, service.approvalChecker.checkApproval(request, approved, now), approved, "s", run).resolve()

    private suspend fun lastResult() = service.userPresence.loadMessages("s", "main").last() as ToolResult

    private fun status() = (db.perform(true, false, KeyedQuery("a1", 3)) as ApprovalRequest).status

    @Test
    fun anApprovedCallRunsInTheWorkspaceAndTheRunGoesOn() = runBlocking {
        val (request, run) = pendingCall()

        assertEquals(ApprovalResumed("s", run), resolve(request, run, true))

        assertTrue(!File(workspace, "build").exists())
        assertEquals(listOf("call1", "true"), lastResult().let { listOf(it.callId, it.success.toString()) })
        assertEquals("executed", status())
    }

    @Test
    fun aRefusedOrExpiredCallIsNotRunAndTheModelIsTold() = runBlocking {
        val (request, run) = pendingCall()

        resolve(request, run, false)
        assertTrue(File(workspace, "build").isDirectory)
        assertEquals("用户拒绝了该工具操作。请尊重用户决定，并选择不需要该权限的替代方案。", lastResult().output)
        assertEquals("rejected", status())

        // An expired approval is blocked even when approved, and its record is left as it was.
        val expired = ApprovalRequest(request.id, "s", "call1", "base", request.argumentsJson, workspace.path, "high", "删除文件", "rm -r build", "rejected", now, null, run, request.argsHash, now)
        resolve(expired, run, true)
        assertTrue(File(workspace, "build").isDirectory)
        assertEquals("该审批已过期（等待超过 10 分钟）。该工具调用未执行；如仍需要，请重新发起。", lastResult().output)
        assertEquals("rejected", status())
    }
}
